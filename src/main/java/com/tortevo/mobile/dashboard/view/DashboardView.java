/*
 * Screen-scoped dashboard view that wires the drawer, the content, banner and empty panels, and
 * the dialogs after the root view is inflated. initViewComponents must run before any other call,
 * since the other methods use the views it looks up. Dialog button presses are forwarded to an
 * IDashboardActionListener set from outside. The empty-features dialog is created lazily and
 * cached, and whether it is showing decides what isDisplayingDataState reports.
 */
package com.tortevo.mobile.dashboard.view;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory;
import com.tortevo.mobile.core.presentation.presenter.AuthorizationPresenter;
import com.tortevo.mobile.core.presentation.view.impl.AuthorizationView;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.SnackbarHelper;
import com.tortevo.mobile.dashboard.events.DrawerToggleEventsListener;
import com.tortevo.mobile.inject.qualifiers.Layout;
import com.tortevo.mobile.inject.scopes.ScreenScope;

@ScreenScope
public class DashboardView extends AuthorizationView<AuthorizationPresenter> implements DrawerToggleEventsListener, IDashboardView {

    /**
     * Built on the first showEmptyFeaturesDialog call and reused afterwards, with the text it got
     * on that first call.
     */
    private AlertDialog emptyConfigDialog;

    private DrawerLayout drawerLayout;
    private View content;
    private View banner;
    private View empty;
    private View drawerList;

    /**
     * Must be set before any dialog button is pressed, because the button lambdas call it without
     * a null check.
     */
    private IDashboardActionListener dashboardActionListener;

    public DashboardView(@Layout int layoutRes, IToaster toaster) {
        super(layoutRes, toaster);
    }

    public void setDashboardActionListener(IDashboardActionListener dashboardActionListener) {
        this.dashboardActionListener = dashboardActionListener;
    }

    // region -------------------- Lifecycle flow

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);

        rootView.findViewById(R.id.root_content).setBackground(BrandingDrawableFactory.getDashboardBackgroundImageDrawable(getViewContext()));
        
        drawerLayout = (DrawerLayout) rootView.findViewById(R.id.dashboard_drawer_layout);
        content = rootView.findViewById(R.id.content);
        banner = rootView.findViewById(R.id.banner_view);
        empty = rootView.findViewById(R.id.empty);
        drawerList = rootView.findViewById(R.id.dashboard_side_menu);
        // Shadow is attached only to the start edge, matching a drawer that opens from that side.
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
    }

    @Override
    public void releaseViewComponents() {
        super.releaseViewComponents();
        // After this runs, onToggleDrawer would dereference null, so toggling is only valid
        // between init and release.
        drawerLayout = null;
        drawerList = null;
    }

    // endregion

    @Override
    public void onToggleDrawer() {
        // Toggles using the drawer's current state, so repeated toggle events alternate between
        // open and closed.
        if (drawerLayout.isDrawerOpen(drawerList)) {
            drawerLayout.closeDrawer(drawerList);
        }
        else {
            drawerLayout.openDrawer(drawerList);
        }
    }

    @Override
    public void setRefreshStarted() {

    }

    @Override
    public void setRefreshComplete() {

    }

    @Override
    public void showEmptyFeaturesDialog(String supportEmail) {
        if(emptyConfigDialog == null) {
            // The support email is formatted in only once; a later call with a different email
            // still shows the first text because the cached dialog is reused.
            emptyConfigDialog = AlertDialogHelper.create(getViewContext(), getString(R.string.features_unsetup_for_location_S, supportEmail))
                    .setModal()
                    .setPositiveButton(R.string.retry, (dialogInterface, i) -> dashboardActionListener.retry());
        }
        // Prevents a second show on an already visible dialog when the empty state is reported
        // repeatedly.
        if (!emptyConfigDialog.isShowing()) {
            emptyConfigDialog.show();
        }
    }

    @Override
    public void hideEmptyFeaturesDialog() {
        if (emptyConfigDialog != null && emptyConfigDialog.isShowing()) {
            // Uses hide rather than dismiss, so the cached dialog stays usable for the next
            // showEmptyFeaturesDialog call.
            emptyConfigDialog.hide();
        }
    }

    @Override
    public void showNotImplementedMessage() {
        SnackbarHelper.showErrorSnackbar(getRootView(), R.string.not_implemented);
    }

    @Override
    public void showSignOutConfirmationMessage() {
        // A new confirmation dialog is built on each request, unlike the cached empty-features
        // dialog.
        AlertDialogHelper dialog = AlertDialogHelper.create(getViewContext(), R.string.sign_out, R.string.are_you_sure_you_want_to_sign_out);
        dialog.setNegativeButton(R.string.no, (dialogInterface, which) -> dashboardActionListener.onSignOutDismiss());
        dialog.setPositiveButton(R.string.yes, (dialogInterface, which) -> dashboardActionListener.signOut());
        dialog.show();
    }

    @Override
    public void displayDataState() {
        content.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);
    }

    @Override
    public void displayEmptyState() {
        content.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isDisplayingDataState() {
        // Relies only on the empty-features dialog, not on the content or empty panels, so it
        // reports true before that dialog has ever been created.
        return emptyConfigDialog == null || !emptyConfigDialog.isShowing();
    }

    @Override
    public int getBannerHeight() {
        // Returns 0 for a hidden or gone banner; a visible banner reports its measured height,
        // which stays 0 until a measure pass has run.
        return banner.getVisibility() == View.VISIBLE? banner.getMeasuredHeight() : 0;
    }
}
