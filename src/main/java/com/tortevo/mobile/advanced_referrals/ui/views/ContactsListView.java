/*
 * Drives a contacts invite screen. It inflates a data-bound layout into a CoordinatorLayout parent
 * and wires the buttons, the search field and a root layout-change listener to the presenter
 * reached through getActionsListener(). It then switches panel visibility as the presenter calls
 * back. The parent's layout params must carry a FooterBehavior, which receives the invite button
 * and an offset. Selection state lives in the injected IContactStateManager: the invite button
 * reads it and then clears it. initViewComponents(Context, ...) must run before most other
 * methods, since they dereference binding, and releaseViewComponents removes the layout listener
 * added there.
 */
package com.tortevo.mobile.advanced_referrals.ui.views;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_referrals.ui.listeners.IContactStateManager;
import com.tortevo.mobile.advanced_referrals.ui.presenters.ContactsListPresenter;
import com.tortevo.mobile.advanced_referrals.ui.presenters.FooterBehavior;
import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;
import com.tortevo.mobile.core.presentation.view.impl.BaseLoadListDataView2;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.DrawableUtils;
import com.tortevo.mobile.core.util.KeyboardUtils;
import com.tortevo.mobile.databinding.FragmentContactsListBinding;
import com.tortevo.mobile.inject.scopes.ScreenScope;

@ScreenScope
public class ContactsListView extends BaseLoadListDataView2<ContactsListPresenter> implements IContactListView {

    /**
     * Set only in initViewComponents(Context, ...), so it is null until that runs and every view
     * method that touches it assumes setup has happened.
     */
    private FragmentContactsListBinding binding;
    private final IContactStateManager contactStateManager;
    /**
     * Taken from the parent's CoordinatorLayout params during setup rather than injected.
     */
    private FooterBehavior footerBehavior;
    private final IToaster toaster;
    /**
     * Loaded and tinted once per setup, then attached to the add-manual-contact text.
     */
    private Drawable icAddNumber;

    // A shrinking layout bottom means the soft keyboard was shown, a growing one that it was hidden.
    private final View.OnLayoutChangeListener layoutChangeListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
        // Passes where only other edges moved, such as a width change, are ignored.
        if (bottom != oldBottom) {
            // Example: bottom falling from 1800 to 1000 reports onKeyboardAppears, and going back
            // from 1000 to 1800 reports onKeyboardDisappears.
            if (oldBottom > bottom) {
                getActionsListener().onKeyboardAppears();
            } else {
                getActionsListener().onKeyboardDisappears();
            }
        }
    };

    /**
     * The fixed layout resource, adapter and layout manager go to the base class; the binding and
     * footer behavior are only created later, in setup.
     */
    public ContactsListView(RecyclerView.Adapter adapter,
                            IContactStateManager contactStateManager,
                            RecyclerView.LayoutManager layoutManager,
                            IToaster toaster) {
        super(R.layout.fragment_contacts_list, adapter, layoutManager);
        this.contactStateManager = contactStateManager;
        this.toaster = toaster;
    }

    /**
     * Pull-to-refresh is switched off for this list.
     */
    @Override
    protected boolean usePullToRefresh() {
        return false;
    }

    @Override
    public void initViewComponents(Context context, ViewGroup parent, boolean attachToRoot) {
        // The parent must use CoordinatorLayout.LayoutParams whose behavior is a FooterBehavior,
        // because setup later calls setFooterView on it.
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        footerBehavior = (FooterBehavior) lp.getBehavior();
        // Inflation happens before delegating, because the overload below dereferences binding
        // straight away.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, attachToRoot);
        initViewComponents(binding.getRoot());
    }

    @Override
    public void initViewComponents(View v) {
        super.initViewComponents(v);
        icAddNumber = ContextCompat.getDrawable(getViewContext(), R.drawable.ic_addnumber);
        // The icon is tinted with the dynamic brand color before it is attached.
        DrawableUtils.tintDrawable(icAddNumber, BrandingColorFactory.getMainDynamicColor(getViewContext()));
        // Only the end (right) slot gets the icon; the other three are cleared.
        binding.addManualContact.setCompoundDrawablesWithIntrinsicBounds(null, null, icAddNumber, null);

        binding.inviteContactsButton.setOnClickListener(view -> {
            // Selections are read before clearSelections, so the presenter receives what was
            // chosen at the moment of the tap, and the list is then reset for the next invite.
            getActionsListener().inviteFriends(contactStateManager.getSelectedContacts(),
                    contactStateManager.getAllDataFromSelectedContacts());
            contactStateManager.clearSelections();
        });

        binding.noPermissionsStub.btnGrantPermission.setOnClickListener(
                view -> getActionsListener().onAskContactsPermission());

        binding.permissionsDeniedStub.btnGoToSettings.setOnClickListener(
                view -> getActionsListener().onGoToSettings());

        binding.addManualContact.setOnClickListener(view ->
                getActionsListener().addManualContact(binding.searchHeader.searchView.getText().toString()));

        // The footer behavior takes the invite button together with the offset computed from two
        // dimensions.
        footerBehavior.setFooterView(binding.inviteContactsButton, getFooterBehaviorOffset());
        binding.searchHeader.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged forwards. The presenter gets the full text on every edit,
                // including an empty query after clearSearch.
                getActionsListener().onQueryTextChange(s.toString());
            }
        });

        // Removed again in releaseViewComponents so the listener stops reporting keyboard changes
        // once the view is released.
        binding.contactsRoot.addOnLayoutChangeListener(layoutChangeListener);
    }

    @Override
    public void notifyItemChanged(int pos) {
        // Forwards directly to the adapter held by the base class.
        adapter.notifyItemChanged(pos);
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showConnectionError() {
        // The invite button serves as the anchor view for the base class's connection-error
        // display, with null as the second argument.
        showConnectionError(binding.inviteContactsButton, null);
    }

    @Override
    public void showNoContactsSelectedDialog() {
        AlertDialogHelper
                .create(getViewContext(), R.string.choose_contact_from_list)
                .setPositiveOkDismissButton()
                .show();
    }

    @Override
    public void showFriendsInvitedMessage() {
        toaster.show(R.string.thanks_for_invite);
    }

    @Override
    public void showNoPermissionsMessage() {
        // Of the empty view, the no-permission panel and the denied panel, only the no-permission
        // panel is left visible.
        binding.listEmptyView.setVisibility(View.GONE);
        binding.permissionsDeniedStub.deniedPermissionsContainer.setVisibility(View.GONE);
        binding.noPermissionsStub.noPermissionsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoPermissionsMessage() {
        binding.noPermissionsStub.noPermissionsContainer.setVisibility(View.GONE);
        // Restores the empty view but leaves the denied panel in whatever state it had.
        binding.listEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDeniedPermissionsMessage() {
        binding.permissionsDeniedStub.deniedPermissionsContainer.setVisibility(View.GONE);
    }

    @Override
    public void showPermissionPermanentDenied() {
        // Only the denied panel, which carries the go-to-settings button, stays visible.
        binding.noPermissionsStub.noPermissionsContainer.setVisibility(View.GONE);
        binding.listEmptyView.setVisibility(View.GONE);
        binding.permissionsDeniedStub.deniedPermissionsContainer.setVisibility(View.VISIBLE);
    }

    private int getFooterBehaviorOffset() {
        // The offset is the tab layout height minus the default content padding, each truncated to
        // int pixels. Example: 144.0 and 48.0 give 96.
        int buttonMarginTop = (int) getViewContext().getResources().getDimension(R.dimen.rewards_tab_layout_height);
        int recyclerViewMarginBottom = (int) getViewContext().getResources().getDimension(R.dimen.content_padding_default);
        return buttonMarginTop - recyclerViewMarginBottom;
    }

    @Override
    public void hideInviteButton() {
        binding.inviteContactsButton.setVisibility(View.GONE);
    }

    @Override
    public void showInviteButton() {
        binding.inviteContactsButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideKeyboard() {
        // The soft input is hidden through the root view.
        KeyboardUtils.hideSoftInput(getRootView());
    }

    @Override
    public void releaseViewComponents() {
        super.releaseViewComponents();
        // Pairs with the addOnLayoutChangeListener call in setup.
        binding.contactsRoot.removeOnLayoutChangeListener(layoutChangeListener);
    }

    @Override
    public void showSearchView() {
        binding.searchHeader.searchRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAddManualContactView() {
        // The add-manual-contact row replaces both the list and the no-results panel.
        binding.addManualContact.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.noContactsFoundContainer.setVisibility(View.GONE);
        String filterText = binding.searchHeader.searchView.getText().toString();
        // The current filter text is formatted into the message.
        final String message = getViewContext().getString(R.string.add_to_invite_S, filterText);
        SpannableStringBuilder spannableMessage = new SpannableStringBuilder(message);
        // The first occurrence of the filter text is bolded. Example: if the message reads "Add
        // Ann to invite", indexOf("Ann") is 4 and the span covers 4 to 7. An empty filter gives a
        // zero-length span at 0.
        spannableMessage.setSpan(
                new StyleSpan(android.graphics.Typeface.BOLD),
                message.indexOf(filterText),
                message.indexOf(filterText) + filterText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.addManualContact.setText(spannableMessage);
    }

    @Override
    public void showManualContactValidationError() {
        // When validation fails, the no-results panel shows instead of both the add row and the
        // list.
        binding.addManualContact.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.noContactsFoundContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAddManualContactView() {
        binding.addManualContact.setVisibility(View.GONE);
        binding.noContactsFoundContainer.setVisibility(View.GONE);
        // Returns to the plain contact list.
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearSearch() {
        // Setting empty text fires afterTextChanged, so the presenter also receives an empty
        // query.
        binding.searchHeader.searchView.setText("");
    }

}
