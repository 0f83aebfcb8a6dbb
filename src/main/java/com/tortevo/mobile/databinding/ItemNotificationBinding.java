/*
 * Holds the five views of a notification row, mapped in one pass into slots 1 to 5. Every binding
 * hook is empty or answers false: invalidateAll schedules nothing, hasPendingBindings is false,
 * setVariable refuses every id and executeBindings writes nothing. The row's views therefore
 * change only when code outside this binding sets them.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevo.mobile.R;

/**
 * Binds a notification row. It has no variables: NotificationItemView shows the row's view model.
 */
public class ItemNotificationBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.notification_icon, 1);
        sViewsWithIds.put(R.id.notification_title, 2);
        sViewsWithIds.put(R.id.notification_message, 3);
        sViewsWithIds.put(R.id.notification_expand, 4);
        sViewsWithIds.put(R.id.notification_date, 5);
    }

    public final ImageView notificationIcon;
    public final TextView notificationTitle;
    public final TextView notificationMessage;
    public final TextView notificationExpand;
    public final TextView notificationDate;

    public ItemNotificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 6 covers slots 0 to 5, and passing null means the row has no included layouts.
        Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        notificationIcon = (ImageView) bindings[1];
        notificationTitle = (TextView) bindings[2];
        notificationMessage = (TextView) bindings[3];
        notificationExpand = (TextView) bindings[4];
        notificationDate = (TextView) bindings[5];
        // Tagging the root with this binding lets a later lookup on the same view return it
        // instead of mapping the tree again.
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

    public static ItemNotificationBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_notification_0".equals(view.getTag())) {
            // Rejects views inflated from any other layout before the constructor casts the mapped
            // slots.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNotificationBinding(bindingComponent, view);
    }
}
