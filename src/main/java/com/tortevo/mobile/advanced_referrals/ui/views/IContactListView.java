/*
 * Screen operations for the contacts list: permission messages, the search and manual-contact
 * views, the invite button and keyboard, result and error messages, and whole-list or single-row
 * refreshes.
 */
package com.tortevo.mobile.advanced_referrals.ui.views;

public interface IContactListView {

    void notifyItemChanged(int pos);

    void notifyDataSetChanged();

    void showConnectionError();

    void showNoContactsSelectedDialog();

    void showFriendsInvitedMessage();

    void showNoPermissionsMessage();

    void hideNoPermissionsMessage();

    void hideDeniedPermissionsMessage();

    void showPermissionPermanentDenied();

    void hideInviteButton();

    void showInviteButton();

    void hideKeyboard();

    void showSearchView();

    void showAddManualContactView();

    void showManualContactValidationError();

    void hideAddManualContactView();

    void clearSearch();
}
