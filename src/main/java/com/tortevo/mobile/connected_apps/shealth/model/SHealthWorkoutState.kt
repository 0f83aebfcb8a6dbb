/*
 * Names the four sync states a workout record can take.
 */
package com.tortevo.mobile.connected_apps.shealth.model

enum class SHealthWorkoutState {
    SYNCED,
    UNSYNCED,
    EDITED,
    DELETED;
}
