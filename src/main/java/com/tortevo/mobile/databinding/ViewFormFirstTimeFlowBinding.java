/*
 * Binds a single label from a LabelViewModel into the TextView of a small LinearLayout form row.
 * It uses the same dirty-flag scheme as the other bindings: bit 0x1 marks a new model, 0x2 a full
 * invalidation, and executeBindings reads label() once when either bit is set. Both views are
 * private, so callers reach the layout only through the root.
 */
package com.tortevo.mobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.R;

public class ViewFormFirstTimeFlowBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private com.tortevo.mobile.register.view.fieldsmodels.LabelViewModel mViewModel;

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first pass clears the
     * flags.
     */
    private long mDirtyFlags = -1L;

    public ViewFormFirstTimeFlowBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots with no id table: the LinearLayout is at index 0 and the TextView at index 1,
        // both found by tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Because 0x2 falls inside the 0x3 mask tested in executeBindings, a full
                // invalidation rereads the label.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model's id is accepted. Any other id returns false and leaves the view model
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.register.view.fieldsmodels.LabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passing null is allowed. The next pass then sets the TextView's text to null.
     */
    public void setViewModel(@Nullable com.tortevo.mobile.register.view.fieldsmodels.LabelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.tortevo.mobile.register.view.fieldsmodels.LabelViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a setViewModel call during this pass
        // triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelLabel = null;
        com.tortevo.mobile.register.view.fieldsmodels.LabelViewModel viewModel = mViewModel;

        // Bit 0x1 (new model) or 0x2 (invalidation) both lead to reading the label.
        if ((dirtyFlags & 0x3L) != 0) {
                    
                    if (viewModel != null) {
                        // read viewModel.label()
                        viewModelLabel = viewModel.label();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText may skip the update when the new text matches what is
            // already shown.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLabel);
        }
    }

    @NonNull
    public static ViewFormFirstTimeFlowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFormFirstTimeFlowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewFormFirstTimeFlowBinding>inflate(inflater, R.layout.view_form_first_time_flow, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFormFirstTimeFlowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFormFirstTimeFlowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.view_form_first_time_flow, null, false), bindingComponent);
    }
    @NonNull
    public static ViewFormFirstTimeFlowBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFormFirstTimeFlowBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view that lacks this layout's root tag is rejected with a RuntimeException naming
        // the tag it has.
        if (!"layout/view_form_first_time_flow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFormFirstTimeFlowBinding(bindingComponent, view);
    }
}
