/*
 * Serves as the shared base for form field bindings: the constructor finds the label and entry
 * views by id, then marks the binding dirty. Setting a view model, directly or through
 * setVariable, raises a dirty flag, notifies observers of the viewModel property and schedules a
 * rebind. executeBindings then clears the flag and writes the model's label into the label view.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.R;
import com.tortevo.mobile.register.view.fieldsmodels.LabelViewModel;

/**
 * Binding of a form field layout: the label view shows the view model's label; the entry view
 * (id entry), where the layout has one, takes the input.
 */
public abstract class FormFieldBinding<VM extends LabelViewModel> extends ViewsBinding {

    public final TextView label;
    public final TextView entry;

    private VM mViewModel;
    /**
     * Starts true so the first rebind writes the label even if no model was ever set.
     */
    private boolean mViewModelDirty = true;

    protected FormFieldBinding(DataBindingComponent bindingComponent, View root, String layoutTag) {
        super(bindingComponent, root, layoutTag);
        label = (TextView) root.findViewById(R.id.label);
        entry = (TextView) root.findViewById(R.id.entry);
        invalidateAll();
    }

    public void setViewModel(VM viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Written under the same lock that hasPendingBindings and executeBindings take, so the
            // three methods agree on the flag across threads.
            mViewModelDirty = true;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    public VM getViewModel() {
        return mViewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((VM) variable);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mViewModelDirty || super.hasPendingBindings();
        }
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        synchronized (this) {
            mViewModelDirty = false;
        }
        // With no model the label text is set to null, clearing any earlier text; the entry view
        // is never written here.
        TextViewBindingAdapter.setText(label, mViewModel == null ? null : mViewModel.label());
    }
}
