/*
 * Decides what the contacts screen shows. Permission results pick a message or the search view.
 * Query changes refilter ContactsAdapter and toggle the manual-contact row. A typed phone number
 * or e-mail address becomes a ticked contact. Permission requests and the settings page go through
 * Navigation, and keyboard events hide or show the invite button.
 */
package com.tortevo.mobile.advanced_referrals.ui.presenters;

import android.util.Patterns;

import com.tortevo.mobile.advanced_referrals.ui.adapter.ContactsAdapter;
import com.tortevo.mobile.advanced_referrals.ui.views.IContactListView;

import java.util.List;

/**
 * Invites friends from the member's contacts: asks for the contacts permission, filters by the
 * search text, and takes a typed phone number or e-mail address as a manual contact.
 */
public class ContactsListPresenter {

    /**
     * The permission requests, which only the screen can make.
     */
    public interface Navigation {
        void requestContactsPermission();

        void openAppSettings();
    }

    private final IContactListView view;
    private final ContactsAdapter adapter;
    private final Navigation navigation;

    public ContactsListPresenter(IContactListView view, ContactsAdapter adapter, Navigation navigation) {
        this.view = view;
        this.adapter = adapter;
        this.navigation = navigation;
    }

    public void onPermissionResult(boolean granted, boolean permanentlyDenied) {
        if (granted) {
            view.hideNoPermissionsMessage();
            view.hideDeniedPermissionsMessage();
            view.showSearchView();
            // An empty query lists every contact and hides the manual-contact row.
            onQueryTextChange("");
        } else if (permanentlyDenied) {
            view.showPermissionPermanentDenied();
        } else {
            view.showNoPermissionsMessage();
        }
    }

    public void onQueryTextChange(String filter) {
        if (adapter.filter(filter) == 0 && !filter.isEmpty()) {
            view.showAddManualContactView();
        } else {
            view.hideAddManualContactView();
        }
    }

    public void addManualContact(String contact) {
        String trimmed = contact.trim();
        // Trims first so surrounding spaces do not fail the Android Patterns checks. The trimmed
        // text becomes both name and data.
        if (Patterns.PHONE.matcher(trimmed).matches() || Patterns.EMAIL_ADDRESS.matcher(trimmed).matches()) {
            adapter.addContact(trimmed, trimmed);
            adapter.select(trimmed);
            view.clearSearch();
        } else {
            view.showManualContactValidationError();
        }
    }

    public void inviteFriends(List<String> contacts, List<String> contactsData) {
        // Only the names list is checked; an empty one shows the dialog and stops.
        if (contacts.isEmpty()) {
            view.showNoContactsSelectedDialog();
            return;
        }
        view.hideKeyboard();
        view.showFriendsInvitedMessage();
    }

    public void onAskContactsPermission() {
        navigation.requestContactsPermission();
    }

    public void onGoToSettings() {
        navigation.openAppSettings();
    }

    public void onKeyboardAppears() {
        view.hideInviteButton();
    }

    public void onKeyboardDisappears() {
        view.showInviteButton();
    }
}
