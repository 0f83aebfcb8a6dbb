/*
 * Base for bindings whose layouts have no variables; subclasses pass their layout tag and then
 * look up their own views. The constructor rejects a root with any other tag. A dirty flag only
 * records whether a rebind is pending, and executeBindings clears it.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of a layout without variables: it only holds the layout's views. The root must carry the layout's tag
 * "layout/<name>_0".
 */
public abstract class ViewsBinding extends ViewDataBinding {

    /**
     * Starts at -1, so hasPendingBindings stays true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    protected ViewsBinding(DataBindingComponent bindingComponent, View root, String layoutTag) {
        super(bindingComponent, root, 0);
        // A root with no tag fails too, since equals with a null argument is false.
        if (!layoutTag.equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
