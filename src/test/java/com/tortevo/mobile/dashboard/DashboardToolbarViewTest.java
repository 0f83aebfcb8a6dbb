/*
 * Drives the dashboard toolbar view over an inflated layout and checks how each
 * DashboardToolbarViewModel maps onto button visibility, the unread counter and the background.
 * The view comes from its generated factory, using a use case for an empty profile and null for
 * the second dependency. It is bound to the inflated root and given a listener that records each
 * callback's name in call order. Three view models are shown in turn, then the recorded clicks and
 * the background switch are checked.
 */
package com.tortevo.mobile.dashboard;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.dashboard.toolbar.view.DashboardToolbarView;
import com.tortevo.mobile.dashboard.toolbar.view.DashboardToolbarViewModel;
import com.tortevo.mobile.dashboard.toolbar.view.DashboardToolbarView_Factory;
import com.tortevo.mobile.dashboard.toolbar.view.IToolbarActions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class DashboardToolbarViewTest {

    @Test
    public void showsTheMembersButtonsAndSendsTheirClicks() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View root = activity.getLayoutInflater().inflate(R.layout.view_dashboard_toolbar, null);
        // The second provider returns null, so only the use case is a real dependency here.
        DashboardToolbarView view = DashboardToolbarView_Factory.create(
                () -> DashboardTestApp.useCase(activity, new UserProfile()), () -> null).get();
        List<String> clicks = new ArrayList<>();
        view.initViewComponents(root);
        // Each callback appends a fixed name, so the list records both which buttons fired and
        // their order.
        view.setActionsListener(new IToolbarActions() {
            public void onSideMenuToggleClick() { clicks.add("menu"); }
            public void onCheckInButtonClicked() { clicks.add("checkIn"); }
            public void onNotificationsButtonClicked() { clicks.add("notifications"); }
        });

        // With the first flag false, the check-in button is gone. The non-empty count "3" makes
        // the unread counter visible and shows that exact text.
        view.displayData(new DashboardToolbarViewModel(false, true, "3"));
        TextView counter = root.findViewById(R.id.unread_notifications_counter);
        assertEquals(View.GONE, root.findViewById(R.id.btn_open_checkin).getVisibility());
        assertEquals(View.VISIBLE, counter.getVisibility());
        assertEquals("3", counter.getText().toString());
        assertNotNull(((ImageView) root.findViewById(R.id.dashboard_logo)).getDrawable());

        // An empty count string hides the counter. The first flag is now true, and the three
        // clicks below must reach the listener in drawer, check-in, notifications order.
        view.displayData(new DashboardToolbarViewModel(true, true, ""));
        assertEquals(View.GONE, counter.getVisibility());
        root.findViewById(R.id.btn_open_drawer).performClick();
        root.findViewById(R.id.btn_open_checkin).performClick();
        root.findViewById(R.id.btn_open_notification_center).performClick();
        // ArrayList.toString joins the names as "[a, b, c]", so this one comparison checks both
        // the callbacks and their order.
        assertEquals("[menu, checkIn, notifications]", clicks.toString());

        // Only the second flag changed to false, and that hides the notification-center button
        // even though a count of "3" is given.
        view.displayData(new DashboardToolbarViewModel(true, false, "3"));
        assertEquals(View.GONE, root.findViewById(R.id.btn_open_notification_center).getVisibility());

        // Before the switch, the toolbar's background is a plain ColorDrawable holding the
        // dashboard_action_bar_background resource color.
        ColorDrawable bar = (ColorDrawable) root.findViewById(R.id.dashboard_toolbar).getBackground();
        assertEquals(activity.getColor(R.color.dashboard_action_bar_background), bar.getColor());
        // After setTransparentBackground, the toolbar keeps a ColorDrawable whose color is
        // transparent, and the inflated root has no background at all.
        view.setTransparentBackground();
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) root.findViewById(R.id.dashboard_toolbar).getBackground()).getColor());
        assertNull(root.getBackground());
    }
}
