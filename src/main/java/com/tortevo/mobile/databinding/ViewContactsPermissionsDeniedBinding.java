/*
 * Looks up the denied-state container and the settings button in one mapBindings pass and keeps
 * them as fields. With no variables and no included layouts, every binding hook is a no-op or
 * returns false, and the rebind invalidateAll schedules changes nothing. The contacts list binding
 * drives it as its third contained binding.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import com.tortevo.mobile.R;

/**
 * Binds the contacts list's permanently-denied state. It has no variables.
 */
public class ViewContactsPermissionsDeniedBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay below the size 3 given to mapBindings in the constructor.
        sViewsWithIds.put(R.id.denied_permissions_container, 1);
        sViewsWithIds.put(R.id.btn_go_to_settings, 2);
    }

    public final android.view.View deniedPermissionsContainer;
    public final android.view.View btnGoToSettings;

    public ViewContactsPermissionsDeniedBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.deniedPermissionsContainer = (android.view.View) bindings[1];
        this.btnGoToSettings = (android.view.View) bindings[2];
        setRootTag(root);
        // Schedules the first rebind pass right after both fields are set.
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

    public static ViewContactsPermissionsDeniedBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or with no tag at all, is refused here rather than
        // mis-cast in the constructor.
        if (!"layout/view_contacts_permissions_denied_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewContactsPermissionsDeniedBinding(bindingComponent, view);
    }
}
