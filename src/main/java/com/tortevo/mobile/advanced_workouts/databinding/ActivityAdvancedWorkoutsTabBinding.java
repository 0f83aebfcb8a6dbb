/*
 * Exposes the root ViewPager of the workouts tab layout and otherwise only keeps the dirty flag.
 * The constructor marks the flag with invalidateAll and requests a rebind, and executeBindings
 * clears it, since there is nothing to copy into views.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Holds the views of activity_advanced_workouts_tab. The layout has no bound variables.
 */
public class ActivityAdvancedWorkoutsTabBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.support.v4.view.ViewPager pager;
    private long mDirtyFlags = -1L;

    public ActivityAdvancedWorkoutsTabBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot: the pager itself is the root, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.pager = (android.support.v4.view.ViewPager) bindings[0];
        // Clears the binding tag the layout put on the pager, now that the pager is mapped.
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings first runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAdvancedWorkoutsTabBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag, so a view from another layout cannot
        // be bound.
        if (!"layout/activity_advanced_workouts_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAdvancedWorkoutsTabBinding(bindingComponent, view);
    }
}
