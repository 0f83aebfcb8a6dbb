/*
 * Checks, on Robolectric's application context, that notifications written through one receiver's
 * DAO stay apart from another receiver's, and that read and seen marks change only the receiver's
 * own rows. The test writes one notification for u1 and one for u2. It then marks read, lists
 * unread and unseen, and marks all seen, reading back through both DAOs.
 */
package com.tortevo.mobile.notificationcenter;

import android.content.Context;

import com.tortevo.mobile.notificationcenter.dao.NotificationsDAO;
import com.tortevo.mobile.notificationcenter.model.Notification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NotificationsDAOTest {

    @Test
    public void keepsEachReceiversNotificationsAndTheirReadAndSeenMarks() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationsDAO dao = new NotificationsDAO(context, "u1");
        String id = dao.createForCurrentUserAndTime("Hi", "classes", "icon", false);
        // The u2 notification is the control: u1's lists must not include it, and u1's markAllSeen
        // must leave it unseen, as the last assertion checks.
        new NotificationsDAO(context, "u2").createForCurrentUserAndTime("Other", "classes", "icon", false);

        Notification stored = dao.getAll().get(0);
        assertEquals(1, dao.getAll().size());
        assertEquals("Hi classes icon u1", stored.getMessage() + " " + stored.getFeatureName() + " "
                + stored.getFeatureIcon() + " " + stored.getReceiverUuid());
        assertFalse(dao.markRead(id, "u2"));
        assertTrue(dao.markRead(id, "u1"));
        assertTrue(dao.getUnread().isEmpty());
        // Reading does not count as seeing, so after markRead the row is still listed as unseen.
        assertEquals(1, dao.getUnseen().size());
        assertTrue(dao.markAllSeen());
        assertTrue(dao.getUnseen().isEmpty());
        assertTrue(dao.get(id, "u1").isSeen());
        assertEquals(1, new NotificationsDAO(context, "u2").getUnseen().size());
    }
}
