/*
 * Tests DashboardView's dialogs, content states, drawer and banner height on an AppCompatActivity.
 * setUp builds the view through its generated factory with the activity_dashboard layout and a
 * Toaster, inflates its root and makes it the activity's content. It also attaches a listener that
 * appends each action's name to the shared actions list, so each test can check which callbacks
 * ran and in what order.
 */
package com.tortevo.mobile.dashboard;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.dashboard.view.DashboardView;
import com.tortevo.mobile.dashboard.view.DashboardView_Factory;
import com.tortevo.mobile.dashboard.view.IDashboardActionListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DashboardViewTest {

    private Activity activity;
    private DashboardView view;
    private View root;
    private final List<String> actions = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(android.support.v7.app.AppCompatActivity.class).setup().get();
        // Applies the app theme to the activity before the view inflates its layout and builds
        // dialogs from it.
        activity.setTheme(R.style.AppTheme);
        view = DashboardView_Factory.create(() -> R.layout.activity_dashboard, () -> new Toaster(activity)).get();
        // initViewComponents returns the inflated root, which every test searches by id.
        root = view.initViewComponents(activity, null, false);
        activity.setContentView(root);
        view.setDashboardActionListener(new IDashboardActionListener() {
            public void retry() { actions.add("retry"); }
            public void onSignOutDismiss() { actions.add("dismiss"); }
            public void signOut() { actions.add("signOut"); }
        });
    }

    @Test
    public void theEmptyFeaturesDialogIsModalAndRetries() {
        // The message is the features_unsetup_for_location_S format filled with the given email.
        view.showEmptyFeaturesDialog("a@b.c");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        assertEquals(activity.getString(R.string.features_unsetup_for_location_S, "a@b.c"),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // While this dialog is up, the view does not report the data state.
        assertFalse(view.isDisplayingDataState());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs anything queued on the main looper by the click before actions is read.
        ShadowLooper.idleMainLooper();
        assertEquals("[retry]", actions.toString());
        // Showing the dialog again and then hiding it puts the view back in the data state.
        view.showEmptyFeaturesDialog("a@b.c");
        view.hideEmptyFeaturesDialog();
        assertTrue(view.isDisplayingDataState());
    }

    @Test
    public void signOutIsConfirmedBeforeItHappens() {
        view.showSignOutConfirmationMessage();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button of the first dialog reports dismiss, and the positive button of a
        // second one reports signOut, giving "[dismiss, signOut]".
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        view.showSignOutConfirmationMessage();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("[dismiss, signOut]", actions.toString());
    }

    @Test
    public void switchesStatesTogglesTheDrawerAndReportsTheBanner() {
        view.displayEmptyState();
        // The empty state hides the content list and shows the empty view. The data state makes
        // the list visible again.
        assertEquals(View.GONE, root.findViewById(R.id.content).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.empty).getVisibility());
        view.displayDataState();
        assertEquals(View.VISIBLE, root.findViewById(R.id.content).getVisibility());

        DrawerLayout drawer = root.findViewById(R.id.dashboard_drawer_layout);
        View menu = root.findViewById(R.id.dashboard_side_menu);
        view.onToggleDrawer();
        // Opening the drawer runs through the main looper, so it is idled before checking that the
        // side menu is visible.
        ShadowLooper.idleMainLooper();
        assertTrue(drawer.isDrawerVisible(menu));

        // The banner reports 0 until it is made visible and measured. After an exact 100 by 48
        // measure, it reports its measured height of 48.
        assertEquals(0, view.getBannerHeight());
        View banner = root.findViewById(R.id.banner_view);
        banner.setVisibility(View.VISIBLE);
        banner.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY));
        assertEquals(48, view.getBannerHeight());
    }
}
