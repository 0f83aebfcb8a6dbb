/*
 * Copies a section header's view model into its title, count and arrow views. setViewModel stores
 * the model, sets bit 0x1 and requests a rebind, while invalidateAll, called by the constructor,
 * sets 0x2. executeBindings clears the flags under the lock and redraws when either bit is set,
 * but only while a view model is present.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tortevo.mobile.advanced_workouts.BR;
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListSectionViewModel;

/**
 * Binds a section header of the exercise library list to an AdvancedWorkoutsListSectionViewModel.
 */
public class ListViewItemAdvancedWorkoutsSectionBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView count;
    @NonNull
    public final android.widget.ImageView arrow;
    // variables
    @Nullable
    private AdvancedWorkoutsListSectionViewModel mViewModel;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind; all bits are set until the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListViewItemAdvancedWorkoutsSectionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots are taken by binding tag: 0 root, 1 title, 2 count, 3 arrow.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.count = (android.widget.TextView) bindings[2];
        this.count.setTag(null);
        this.arrow = (android.widget.ImageView) bindings[3];
        this.arrow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the view model id is accepted; other ids return false and change nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AdvancedWorkoutsListSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AdvancedWorkoutsListSectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The bit is set under the lock so it cannot be lost against the clearing in
        // executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules the rebind; the views change on the next pass, not during this call.
        super.requestRebind();
    }
    @Nullable
    public AdvancedWorkoutsListSectionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags together, so a model set during this pass raises a fresh
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdvancedWorkoutsListSectionViewModel viewModel = mViewModel;
        // The 0x3 mask covers both bits, for example 0x2 on the first pass or 0x1 after
        // setViewModel; a null view model skips drawing and leaves the old text and arrow.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModel.getTitle());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.count, viewModel.getCount());
            this.arrow.setImageResource(viewModel.getArrowRes());
        }
    }

    @NonNull
    public static ListViewItemAdvancedWorkoutsSectionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag.
        if (!"layout/list_view_item_advanced_workouts_section_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListViewItemAdvancedWorkoutsSectionBinding(bindingComponent, view);
    }
}
