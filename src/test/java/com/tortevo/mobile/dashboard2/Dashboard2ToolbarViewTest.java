/*
 * Binds Dashboard2ToolbarViewModel values to the inflated dashboard2 action bar and checks the
 * visibility of the avatar abbreviation, guest avatar, check-in button and unread counter. It then
 * checks that clicks on the avatar frame and the check-in button reach the listener as menu, then
 * checkIn. The view comes from its generated factory with a use case for an empty profile and a
 * null second dependency. The main looper is idled after each displayData before views are read.
 */
package com.tortevo.mobile.dashboard2;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.dashboard.DashboardTestApp;
import com.tortevo.mobile.dashboard2.toolbar.view.Dashboard2ToolbarView;
import com.tortevo.mobile.dashboard2.toolbar.view.Dashboard2ToolbarViewModel;
import com.tortevo.mobile.dashboard2.toolbar.view.Dashboard2ToolbarView_Factory;
import com.tortevo.mobile.dashboard2.toolbar.view.IDashboard2ToolbarActions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class Dashboard2ToolbarViewTest {

    @Test
    public void bindsTheViewModelAndSendsClicks() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View root = activity.getLayoutInflater().inflate(R.layout.view_dashboard2_actionbar, null);
        Dashboard2ToolbarView view = Dashboard2ToolbarView_Factory.create(
                () -> DashboardTestApp.useCase(activity, new UserProfile()), () -> null).get();
        List<String> clicks = new ArrayList<>();
        view.initViewComponents(root);
        // Each callback appends a fixed name, so the final list shows both which callbacks ran and
        // their order.
        view.setActionsListener(new IDashboard2ToolbarActions() {
            public void onSideMenuToggleClick() { clicks.add("menu"); }
            public void onCheckInButtonClicked() { clicks.add("checkIn"); }
        });

        // This model carries the abbreviation "AM", the count "5" and two leading false flags. It
        // leaves check-in hidden, the counter showing "5", the abbreviation visible and the guest
        // avatar gone.
        view.displayData(new Dashboard2ToolbarViewModel(null, "AM", false, false, true, "5", R.color.dashboard_action_bar_background, null));
        // Lets any work queued on the main looper by displayData finish before the views are read.
        ShadowLooper.idleMainLooper();

        assertEquals(View.GONE, root.findViewById(R.id.btn_open_checkin).getVisibility());
        assertEquals("5", ((TextView) root.findViewById(R.id.unread_notifications_counter)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.avatar_abbreviation).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.guest_avatar).getVisibility());
        // A null abbreviation hides the abbreviation view, and an empty count hides the counter.
        view.displayData(new Dashboard2ToolbarViewModel(null, null, true, true, false, "", R.color.dashboard_action_bar_background, null));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, root.findViewById(R.id.avatar_abbreviation).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.unread_notifications_counter).getVisibility());
        // The avatar frame doubles as the side-menu toggle, so its click records "menu".
        root.findViewById(R.id.fl_avatar).performClick();
        root.findViewById(R.id.btn_open_checkin).performClick();
        assertEquals("[menu, checkIn]", clicks.toString());
    }
}
