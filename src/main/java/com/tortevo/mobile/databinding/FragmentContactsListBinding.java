/*
 * Builds the contacts list binding from one mapBindings pass over ten slots, which hold plain
 * views plus three included layouts that come back already bound. Each included binding is
 * registered as contained. executeBindings refreshes them in turn: search header, then
 * no-permissions state, then denied state. The binding owns no variables, so setVariable refuses
 * every id, hasPendingBindings reports false, and invalidateAll only schedules a rebind that
 * reaches the included bindings.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import com.tortevo.mobile.R;

/**
 * Binds the referral contacts list with its search header and permission states. It has no variables.
 */
public class FragmentContactsListBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 10 matches the slot count; setIncludes at index 0 places the three included layouts
        // directly under the root view.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        // The three arrays run in parallel: the search header include goes to slot 7 with its
        // layout resource, the no-permissions one to 8 and the denied one to 9, so any reordering
        // must change all three arrays together.
        sIncludes.setIncludes(0, new String[] {"view_contacts_search_header", "view_contacts_no_permissions", "view_contacts_permissions_denied"},
                new int[] {7, 8, 9},
                new int[] {R.layout.view_contacts_search_header, R.layout.view_contacts_no_permissions, R.layout.view_contacts_permissions_denied});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 are plain views found by id, while slot 0 is the root and slots 7 to 9 come
        // from the includes.
        sViewsWithIds.put(R.id.add_manual_contact, 2);
        sViewsWithIds.put(R.id.invite_contacts_button, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.list_empty_view, 5);
        sViewsWithIds.put(R.id.no_contacts_found_container, 6);
    }

    public final android.view.View contactsRoot;
    public final android.widget.TextView addManualContact;
    public final android.view.View inviteContactsButton;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.view.View listEmptyView;
    public final android.view.View noContactsFoundContainer;
    public final ViewContactsSearchHeaderBinding searchHeader;
    public final ViewContactsNoPermissionsBinding noPermissionsStub;
    public final ViewContactsPermissionsDeniedBinding permissionsDeniedStub;

    public FragmentContactsListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Slot 0 is the root view itself, read from the mapped array rather than from the root
        // parameter.
        this.contactsRoot = (android.view.View) bindings[0];
        this.addManualContact = (android.widget.TextView) bindings[2];
        this.inviteContactsButton = (android.view.View) bindings[3];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.listEmptyView = (android.view.View) bindings[5];
        this.noContactsFoundContainer = (android.view.View) bindings[6];
        this.searchHeader = (ViewContactsSearchHeaderBinding) bindings[7];
        // Registering each included binding as contained makes this binding its parent for
        // rebinds.
        setContainedBinding(this.searchHeader);
        this.noPermissionsStub = (ViewContactsNoPermissionsBinding) bindings[8];
        setContainedBinding(this.noPermissionsStub);
        this.permissionsDeniedStub = (ViewContactsPermissionsDeniedBinding) bindings[9];
        setContainedBinding(this.permissionsDeniedStub);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Answers false even when an included binding has work pending; only executeBindings
        // reaches the children.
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
        // The three calls follow the order in which the includes are declared in sIncludes.
        executeBindingsOn(searchHeader);
        executeBindingsOn(noPermissionsStub);
        executeBindingsOn(permissionsDeniedStub);
    }

    public static FragmentContactsListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_contacts_list_0".equals(view.getTag())) {
            // Accepts only a root tagged with this layout's marker string; otherwise a
            // RuntimeException names the tag it found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentContactsListBinding(bindingComponent, view);
    }
}
