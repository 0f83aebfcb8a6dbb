/*
 * Seeds notifications for one member through NotificationsDAO, signs that member in, stores a
 * single "classes" feature in the features preference and opens NotificationCenterActivity,
 * waiting until the list shows the expected number of rows. Opening the center marks the member's
 * notifications seen, and clicking a row marks it read and starts NotificationPreviewActivity. A
 * row's title is its feature's name, or "News" for an unknown type; an empty center hides the list
 * and shows the empty text.
 */
package com.tortevo.mobile.notificationcenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fasterxml.jackson.core.type.TypeReference;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.dashboard.DashboardTestApp;
import com.tortevo.mobile.notification_preview.ui.activity.NotificationPreviewActivity;
import com.tortevo.mobile.notificationcenter.dao.NotificationsDAO;
import com.tortevo.mobile.notificationcenter.ui.activity.NotificationCenterActivity;
import com.tortevo.mobile.notificationcenter.ui.adapter.NotificationCenterAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationCenterTest {

    /**
     * Bound to the same member id that openCenter signs in, so the center lists these
     * notifications.
     */
    private final NotificationsDAO dao = new NotificationsDAO(RuntimeEnvironment.getApplication(), "m-1");

    private RecyclerView openCenter(int rows) throws Exception {
        DashboardTestApp.signIn("m-1", "Alex", "Morgan");
        // The feature list is stored before the activity is built, so rows of type "classes" can
        // find their title.
        TortevoApplication.getComponent().featuresPreference().set(TortevoApplication.getComponent().objectMapper()
                .readValue("[{\"id\":\"classes\",\"type\":\"classes\",\"name\":\"Classes\"}]", new TypeReference<java.util.List<com.tortevo.mobile.core.model.features.Feature>>() {}));
        NotificationCenterActivity activity = Robolectric.buildActivity(NotificationCenterActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Rows bind after the list loads, so the helper waits for the exact row count; for zero it
        // checks that none appear.
        DashboardTestApp.waitFor(() -> list.getChildCount() == rows);
        return list;
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void theCenterShowsTheMembersNotificationsAsSeenAndOpensAClickedOneRead() throws Exception {
        dao.createForCurrentUserAndTime("Open late", "unknown", null, false);
        RecyclerView list = openCenter(1);

        // An unknown feature type falls back to the "News" title.
        assertEquals("News: Open late", text(list, 0, R.id.notification_title) + ": " + text(list, 0, R.id.notification_message));
        // Opening the center has already marked every notification seen.
        assertTrue(dao.getUnseen().isEmpty());
        list.getChildAt(0).performClick();
        assertTrue(dao.getUnread().isEmpty());
        // The preview is started through the application context, so the application's shadow
        // records it.
        assertEquals(NotificationPreviewActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRowTakesItsFeaturesTitleReadColoursAndExpandState() throws Exception {
        String classes = dao.createForCurrentUserAndTime("Hello", "classes", null, false);
        // Marked read before opening, so the row takes the read colour.
        dao.markRead(classes, "m-1");
        RecyclerView list = openCenter(1);
        NotificationCenterAdapter adapter = (NotificationCenterAdapter) list.getAdapter();

        assertEquals("Classes", text(list, 0, R.id.notification_title));
        // A read row's title uses the half-transparent black colour.
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.black_half_transparent),
                ((TextView) list.getChildAt(0).findViewById(R.id.notification_title)).getCurrentTextColor());

        // put marks the notification as expandable and toggleExpand opens it, which turns the
        // label to "Less".
        adapter.put(classes, true);
        adapter.toggleExpand(classes);
        // The row rebinds later, so the label is awaited.
        DashboardTestApp.waitFor(() -> "Less".equals(text(list, 0, R.id.notification_expand)));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.notification_expand).getVisibility());
        // An id that was never put gives null rather than false.
        assertNull(adapter.canBeExpanded("n2"));
    }

    @Test
    public void withoutNotificationsTheCenterSaysSo() throws Exception {
        RecyclerView list = openCenter(0);
        // The empty view sits beside the list under its grandparent view.
        View root = (View) list.getParent().getParent();
        assertEquals("No notifications yet", ((TextView) root.findViewById(R.id.list_empty_view)).getText().toString());
        // With no rows the list itself is hidden.
        assertEquals(View.GONE, list.getVisibility());
    }
}
