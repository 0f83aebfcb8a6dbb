/*
 * Maps the country list's recycler and empty view into slots 1 and 2 in one mapBindings pass and
 * does nothing more. With no variables and no included layouts, setVariable refuses every id,
 * hasPendingBindings reports false and executeBindings does nothing. The rebind that invalidateAll
 * schedules therefore changes no view.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import com.tortevo.mobile.R;

/**
 * Binds the country picker's list and its empty view. It has no variables.
 */
public class FragmentCountriesListBinding extends android.databinding.ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.list_empty_view, 2);
    }

    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.view.View listEmptyView;

    public FragmentCountriesListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array size 3 covers slots 0 to 2; slot 0 is not read by the constructor.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.listEmptyView = (android.view.View) bindings[2];
        setRootTag(root);
        // Schedules a first rebind pass right after the fields are assigned, even though that pass
        // writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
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

    public static FragmentCountriesListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Guards against binding a view inflated from another layout: a different or missing tag
        // throws before any slot is cast.
        if (!"layout/fragment_countries_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCountriesListBinding(bindingComponent, view);
    }
}
