/*
 * Reads and writes Notification rows for one receiver through the content resolver inherited from
 * BaseDAO. The receiver UUID fixed at construction filters getAll, getUnread and getUnseen, and it
 * also filters markAllSeen and the feature-wide update. It is stamped onto rows created by
 * createForCurrentUserAndTime. By contrast, markRead, markSeen and get take the receiver as an
 * argument. fromCursor and toContentValues map the same nine columns in both directions, so a new
 * column must be added to both.
 */
package com.tortevo.mobile.notificationcenter.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.BaseDAO;
import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.notificationcenter.model.Notification;

import java.util.List;

import timber.log.Timber;

public class NotificationsDAO extends BaseDAO<Notification> {

    /**
     * The receiver scope for list queries, bulk updates and inserts; set once in a constructor.
     */
    private String receiverUuid;

    public NotificationsDAO(Context context) {
        // With no stored credentials the receiver is the empty string, so scoped queries then
        // match only rows saved with an empty receiverUuid.
        this(context,
             TortevoApplication.getInstance().getLastUsedUserCredentials() == null
             ? ""
             : TortevoApplication.getInstance().getLastUsedUserCredentials().getUuid());
    }

    public NotificationsDAO(Context context, String receiverUuid) {
        super(context, Notification.class, DbTables.Notifications);
        this.receiverUuid = receiverUuid;
    }

    @Override
    public List<Notification> getAll() {
        // Newest first by processedAt.
        return super.getAll("receiverUuid = ?", new String[]{receiverUuid}, "processedAt DESC");
    }

    /**
     * Returns true only when at least one row matched both the id and the given receiver. An
     * unknown id or a different receiver gives false.
     */
    public boolean markRead(String id, String receiverUuid) {
        ContentValues cv = new ContentValues();
        cv.put("isRead", true);
        return contentResolver.update(StorageContract.Notifications.CONTENT_URI, cv, "id = ? AND receiverUuid = ?", new String[]{id, receiverUuid}) > 0;
    }

    public boolean markSeen(String id, String receiverUuid) {
        ContentValues cv = new ContentValues();
        cv.put("isSeen", true);
        return contentResolver.update(StorageContract.Notifications.CONTENT_URI, cv, "id = ? AND receiverUuid = ?", new String[]{id, receiverUuid}) > 0;
    }

    /**
     * Marks every notification of this DAO's receiver as seen, leaving the read state alone; false
     * if that receiver has no rows.
     */
    public boolean markAllSeen() {
        ContentValues cv = new ContentValues();
        cv.put("isSeen", true);
        return contentResolver.update(StorageContract.Notifications.CONTENT_URI, cv, "receiverUuid = ?", new String[]{receiverUuid}) > 0;
    }

    /**
     * Sets both flags for this receiver's notifications of one feature only.
     */
    public boolean markAllFeatureNotificationsReadAndSeen(String featureName) {
        ContentValues cv = new ContentValues();
        cv.put("isSeen", true);
        cv.put("isRead", true);
        return contentResolver.update(StorageContract.Notifications.CONTENT_URI, cv,
                "receiverUuid = ? AND featureName = ?", new String[]{receiverUuid, featureName}) > 0;
    }


    @Override
    protected Notification fromCursor(Cursor c) {
        Notification item = new Notification();
        // Any exception while reading columns is logged, and the item is still returned with
        // whatever fields were set before the failure.
        try {
            item.setId(CursorUtils.getString(c, "id"));
            item.setMessage(CursorUtils.getString(c, "message"));
            item.setFeatureName(CursorUtils.getString(c, "featureName"));
            item.setFeatureIcon(CursorUtils.getString(c, "featureIcon"));
            item.setProcessedAt(CursorUtils.getLong(c, "processedAt"));
            item.setRead(CursorUtils.getBoolean(c, "isRead"));
            item.setSeen(CursorUtils.getBoolean(c, "isSeen"));
            item.setReceiverUuid(CursorUtils.getString(c, "receiverUuid"));
            item.setNearby(CursorUtils.getBoolean(c, "nearby"));
        } catch (Exception e) {
            Timber.e("[Notification] error restoring notification from cursor %s", e.getMessage());
        }
        return item;
    }

    @Override
    protected ContentValues toContentValues(Notification item) {
        ContentValues vals = new ContentValues();
        vals.put("id", item.getId());
        vals.put("message", item.getMessage());
        vals.put("processedAt", item.getProcessedAt());
        vals.put("isRead", item.isRead());
        vals.put("isSeen", item.isSeen());
        vals.put("receiverUuid", item.getReceiverUuid());
        vals.put("featureName", item.getFeatureName());
        vals.put("featureIcon", item.getFeatureIcon());
        vals.put("nearby", item.isNearby());
        return vals;
    }

    public List<Notification> getUnread() {
        // Selection arguments are strings, so the flag is compared against "0" to select unread
        // rows.
        return super.getAll("receiverUuid = ? AND isRead = ?", new String[]{receiverUuid, "0"}, "processedAt DESC");
    }

    public List<Notification> getUnseen() {
        return super.getAll("receiverUuid = ? AND isSeen = ?", new String[]{receiverUuid, "0"}, "processedAt DESC");
    }

    public Notification get(String id, String receiverUuid) {
        return super.getItem(new String[]{id, receiverUuid});
    }

    public String createForCurrentUserAndTime(String message, String feature, String icon, boolean nearby) {
        return createForCurrentUserAndTime(null, message, feature, icon, nearby);
    }

    public String createForCurrentUserAndTime(String id, String message, String feature, String icon, boolean nearby) {
        // A null or empty id is replaced with a fresh random UUID, so the caller always gets back
        // a usable id.
        if (TextUtils.isEmpty(id)) {
            id = Notification.randomUuid();
        }
        // The processedAt timestamp is the current time in milliseconds, which places the new row
        // first in the newest-first lists.
        Notification notification = new Notification(message, feature, System.currentTimeMillis());
        notification.setId(id);
        notification.setReceiverUuid(receiverUuid);
        notification.setFeatureIcon(icon);
        notification.setNearby(nearby);
        // The Uri returned by insert is not checked; the method returns the id it chose either
        // way.
        contentResolver.insert(DbTables.Notifications.CONTENT_URI, toContentValues(notification));
        return id;
    }
}
