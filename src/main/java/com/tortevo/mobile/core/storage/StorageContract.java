package com.tortevo.mobile.core.storage;

import android.net.Uri;

/**
 * The URIs of data.db's tables under the names some DAOs use; each is its DbTables URI.
 */
public final class StorageContract {

    public static final class Notifications {
        public static final Uri CONTENT_URI = DbTables.Notifications.CONTENT_URI;
    }

    public static final class ShealthSyncedWorkouts {
        public static final Uri CONTENT_URI = DbTables.SHealthSyncedWorkouts.CONTENT_URI;
    }
}
