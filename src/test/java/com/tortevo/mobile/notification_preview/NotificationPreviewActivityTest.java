/*
 * Stores a notification through NotificationsDAO for a member, opens NotificationPreviewActivity
 * with the stored record, and checks that the message, logo and icon are shown with a visible "Go
 * to app" button. Clicking the button starts DashboardActivity, seen as the activity's next
 * started intent.
 */
package com.tortevo.mobile.notification_preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.dashboard.DashboardActivity;
import com.tortevo.mobile.notification_preview.ui.activity.NotificationPreviewActivity;
import com.tortevo.mobile.notificationcenter.dao.NotificationsDAO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationPreviewActivityTest {

    @Test
    public void showsTheNotificationWithTheButtonIntoTheApp() {
        NotificationsDAO dao = new NotificationsDAO(RuntimeEnvironment.getApplication(), "m-1");
        // The returned id is used to read the same record back for the intent.
        String id = dao.createForCurrentUserAndTime("Pool closed today", "classes", null, false);

        NotificationPreviewActivity activity = Robolectric.buildActivity(NotificationPreviewActivity.class,
                NotificationPreviewActivity.createIntent(RuntimeEnvironment.getApplication(), dao.get(id, "m-1"))).setup().get();
        TextView button = activity.findViewById(R.id.btn_go_to_app_from_notification_preview_screen);

        assertEquals("Pool closed today", ((TextView) activity.findViewById(R.id.notification_preview_message)).getText().toString());
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("Go to app", button.getText().toString());
        // A non-null drawable shows each image view was given an image.
        assertNotNull(((ImageView) activity.findViewById(R.id.dashboard_logo)).getDrawable());
        assertNotNull(((ImageView) activity.findViewById(R.id.icon_notification_preview)).getDrawable());
        button.performClick();
        // Robolectric records the start instead of launching, so the next started intent names the
        // target.
        assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
