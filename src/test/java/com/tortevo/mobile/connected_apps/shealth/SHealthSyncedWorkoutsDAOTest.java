/*
 * Checks the sync bookkeeping that the S Health DAO keeps for stored workouts. A workout is saved
 * through the workout storage DAO and then moved through the states the DAO tracks: unsynced,
 * synced, edited and deleted. Finally its sync info is removed. SHealthUseCasesTest reuses the
 * storeWorkout helper.
 */
package com.tortevo.mobile.connected_apps.shealth;

import android.content.Context;

import com.tortevo.mobile.connected_apps.shealth.dao.SHealthSyncedWorkoutsDAO;
import com.tortevo.mobile.connected_apps.shealth.model.SHealthWorkoutForSync;
import com.tortevo.mobile.workouts.dao.WorkoutStorageDAO;
import com.tortevo.mobile.workouts.model.Interval;
import com.tortevo.mobile.workouts.model.Workouts;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SHealthSyncedWorkoutsDAOTest {

    /**
     * Saves one single interval with the given id and UTC start through bulkSaveForSync. It
     * returns that interval so callers can pass it to the DAO's mark methods.
     */
    public static Interval storeWorkout(Context context, int id, long startDateUtc) {
        Interval workout = new Interval();
        workout.setId(id);
        workout.setStartDateUtc(startDateUtc);
        Workouts workouts = new Workouts();
        workouts.getIntervals().add(workout);
        WorkoutsParameters parameters = new WorkoutsParameters();
        parameters.setIntervalFilter(WorkoutsParameters.IntervalFilter.SINGLE);
        new WorkoutStorageDAO(context).bulkSaveForSync(workouts.toContentValues(parameters));
        return workout;
    }

    @Test
    public void tracksWhichStoredWorkoutsAreSyncedEditedAndDeleted() {
        Context context = RuntimeEnvironment.getApplication();
        SHealthSyncedWorkoutsDAO dao = new SHealthSyncedWorkoutsDAO(context);
        Interval workout = storeWorkout(context, 1, 100);

        assertEquals(1, dao.getUnsyncedWorkouts(0).get(0).getId());
        // The argument bounds the start date: 0 includes the workout that starts at 100, and 101
        // excludes it.
        assertTrue(dao.getUnsyncedWorkouts(101).isEmpty());
        dao.markWorkoutSynced(workout);
        assertTrue(dao.getUnsyncedWorkouts(0).isEmpty());

        dao.markWorkoutEdited(1, 200);
        assertEquals(1, dao.getEditedWorkouts().get(0).getId());
        // After the edit mark, the last synced date is the 200 passed with that mark.
        assertEquals(200, dao.lastSyncedWorkoutDate().getTime());

        dao.markWorkoutsDeleted(Collections.singletonList(workout));
        List<SHealthWorkoutForSync> deleted = dao.getDeletedWorkouts();
        // A deleted entry keeps workout id 1 and start date 100 and carries the DELETED sync
        // state.
        assertEquals("1 100 DELETED", deleted.get(0).getWorkout_id() + " " + deleted.get(0).getWorkout_start_date()
                + " " + deleted.get(0).getSync_state());
        dao.deleteWorkoutsSyncInfo(deleted);
        assertTrue(dao.getDeletedWorkouts().isEmpty());
        // With no sync info left, lastSyncedWorkoutDate is no earlier than the time read just
        // before it.
        long before = System.currentTimeMillis();
        assertTrue(dao.lastSyncedWorkoutDate().getTime() >= before);
    }
}
