/*
 * Stand-in for the S Health permission manager of Samsung devices, which can't be had here: it only holds the
 * data store it asks on.
 */
package com.tortevo.mobile.connected_apps.shealth;

public class SafePermissionManager {

    private final HealthDataStoreWrapper.HealthDataStore healthDataStore;

    public SafePermissionManager(HealthDataStoreWrapper.HealthDataStore healthDataStore) {
        this.healthDataStore = healthDataStore;
    }
}
