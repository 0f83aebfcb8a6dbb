/*
 * Finds the search field, the list, the progress bar and the two empty-state texts of the exercise
 * library layout, and exposes them as public fields for the screen to drive. No variables exist,
 * so setVariable rejects every id and executeBindings only clears the dirty flag that the
 * constructor's invalidateAll set.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the exercise library list. The layout has no variables; the view sets the views up itself.
 */
public class ActivityAdvancedWorkoutsListBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.EditText searchView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.TextView emptyView;
    @NonNull
    public final android.widget.TextView emptySearchView;

    /**
     * All bits are set until the constructor's invalidateAll replaces it with 0x1; executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityAdvancedWorkoutsListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots are filled from the views' binding tags: 0 root, 1 search field, 2 list, 3
        // progress bar, 4 empty text, 5 empty-search text.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        this.searchView = (android.widget.EditText) bindings[1];
        this.searchView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.progress = (android.widget.ProgressBar) bindings[3];
        this.progress.setTag(null);
        this.emptyView = (android.widget.TextView) bindings[4];
        this.emptyView.setTag(null);
        this.emptySearchView = (android.widget.TextView) bindings[5];
        this.emptySearchView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while a rebind is requested but executeBindings has not yet run.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, since the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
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
    public static ActivityAdvancedWorkoutsListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must name this exact layout; a view from another layout, or one with no tag,
        // makes bind throw.
        if (!"layout/activity_advanced_workouts_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAdvancedWorkoutsListBinding(bindingComponent, view);
    }
}
