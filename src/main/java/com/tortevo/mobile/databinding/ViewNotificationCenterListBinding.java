/*
 * Exposes the notification center's RecyclerView and empty-state TextView. The constructor maps
 * the tagged root's views into an array and reads both views from their slots. With no variables,
 * every binding method does nothing: no binding is ever pending, and setVariable accepts no id.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;

/**
 * Binds the notification center's list and its empty-state text. It has no variables.
 */
public class ViewNotificationCenterListBinding extends ViewDataBinding {

    /**
     * Slots 1 and 2 are the indices the constructor reads back from the mapped array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.list_empty_view, 2);
    }

    public final RecyclerView recyclerView;
    public final TextView listEmptyView;

    public ViewNotificationCenterListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 3 sizes the array, one more than the highest slot; null means there are no
        // included layouts.
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        recyclerView = (RecyclerView) bindings[1];
        listEmptyView = (TextView) bindings[2];
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * Rejects a view whose tag is not this layout's tag, so a wrong view fails before any cast.
     */
    public static ViewNotificationCenterListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_notification_center_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewNotificationCenterListBinding(bindingComponent, view);
    }
}
