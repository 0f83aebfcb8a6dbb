/*
 * Stand-in for S Health's data store, a service of Samsung devices that can't be had here and is not rebuilt. It
 * keeps the workouts written to it (start time by workout id) in memory, so the app's sync bookkeeping runs.
 */
package com.tortevo.mobile.connected_apps.shealth;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class HealthDataStoreWrapper {

    private final HealthDataStore healthDataStore = new HealthDataStore();

    public HealthDataStoreWrapper(Context context) {
    }

    public HealthDataStore getHealthDataStore() {
        return healthDataStore;
    }

    public static class HealthDataStore {

        private final Map<Integer, Long> workouts = new LinkedHashMap<>();

        public synchronized void writeWorkout(int workoutId, long startDateUtc) {
            workouts.put(workoutId, startDateUtc);
        }

        public synchronized void deleteWorkout(int workoutId) {
            workouts.remove(workoutId);
        }

        public synchronized void clear() {
            workouts.clear();
        }

        public synchronized Map<Integer, Long> getWorkouts() {
            return new LinkedHashMap<>(workouts);
        }
    }
}
