/*
 * Copies an exercise row's view model into its six views. Setting the view model or the listener
 * stores it, raises one dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the lock, and redraws the row only when the view model bit or the full-rebind bit is
 * set. The constructor's invalidateAll sets the full-rebind bit, so the first pass draws whatever
 * view model is set by then.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tortevo.mobile.advanced_workouts.BR;
import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListItemActionsListener;
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListItemViewModel;
import com.tortevo.mobile.core.databinding.CustomBindingsAdapter;

/**
 * Binds one exercise row to an AdvancedWorkoutsListItemViewModel: icon (placeholder until the image loads) on its
 * background, the selection badge, label, attributes text and category.
 */
public class ListViewItemAdvancedWorkoutsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout root;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView exerciseTag;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final android.widget.TextView attributes;
    @NonNull
    public final android.widget.TextView category;
    // variables
    @Nullable
    private AdvancedWorkoutsListItemViewModel mViewModel;
    @Nullable
    private IAdvancedWorkoutsListItemActionsListener mListener;

    /**
     * Bit 0x1 means a new view model, 0x2 a new listener and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ListViewItemAdvancedWorkoutsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots are taken by binding tag: 0 root, 1 icon, 2 selection badge, 3 label, 4
        // attributes, 5 category.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.root = (android.support.constraint.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.exerciseTag = (android.widget.TextView) bindings[2];
        this.exerciseTag.setTag(null);
        this.label = (android.widget.TextView) bindings[3];
        this.label.setTag(null);
        this.attributes = (android.widget.TextView) bindings[4];
        this.attributes.setTag(null);
        this.category = (android.widget.TextView) bindings[5];
        this.category.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; the view model and listener bits stay cleared
                // until their setters run.
                mDirtyFlags = 0x4L;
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
     * Dispatches by generated BR id; any other id is left alone and reported as not set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AdvancedWorkoutsListItemViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((IAdvancedWorkoutsListItemActionsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AdvancedWorkoutsListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The lock guards the flags against a concurrent executeBindings; a bit set here while a
        // pass is running is picked up by the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the property changed, then schedules the rebind
        // rather than running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public AdvancedWorkoutsListItemViewModel getViewModel() {
        return mViewModel;
    }

    public void setListener(@Nullable IAdvancedWorkoutsListItemActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only marks the listener bit; executeBindings masks with 0x5, so a listener change
            // alone redraws nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Nullable
    public IAdvancedWorkoutsListItemActionsListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one step, so the pass works on a stable set of
            // bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdvancedWorkoutsListItemViewModel viewModel = mViewModel;
        // Masks the view model bit and the full-rebind bit. For example, setListener alone gives
        // 0x2 & 0x5 = 0 and skips the row, while the first pass after construction gives 0x4 & 0x5
        // = 4. A null view model leaves the views as they were.
        if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
            // Resets the icon to the placeholder before any image load, so a reused row never
            // keeps the previous exercise's image, and a row with no icon keeps the placeholder.
            this.icon.setImageResource(viewModel.getPlaceholderRes());
            if (viewModel.getIcon() != null) {
                CustomBindingsAdapter.displayAvatar(this.icon, viewModel.getIcon());
            }
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.icon, viewModel.getIconBackground());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.exerciseTag, viewModel.getSelectedCount());
            // The badge shows only when there is a selected count, so a null count hides it
            // instead of showing empty text.
            CustomBindingsAdapter.visible(this.exerciseTag, viewModel.getSelectedCount() != null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModel.getLabel());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.attributes, viewModel.getAttributesText());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.category, viewModel.getCategoryLabel());
            // The activated state mirrors the row's action-mode selection.
            this.root.setActivated(viewModel.isActionModeSelected());
        }
    }

    @NonNull
    public static ListViewItemAdvancedWorkoutsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag.
        if (!"layout/list_view_item_advanced_workouts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListViewItemAdvancedWorkoutsBinding(bindingComponent, view);
    }
}
