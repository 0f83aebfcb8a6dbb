package com.tortevo.mobile.workouts.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.tortevo.mobile.connected_apps.shealth.usecases.ISHealthConnectionUseCase;
import com.tortevo.mobile.connected_apps.shealth.usecases.ISHealthWorkerUseCase;
import com.tortevo.mobile.connected_apps.shealth.usecases.ISHealthWorkoutStateUseCase;
import com.tortevo.mobile.workouts.model.Interval;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class WorkoutsListFragmentInjectorTest {

    @Test
    public void injectsTheThreeSHealthUseCasesInOrder() {
        List<String> resolved = new ArrayList<>();
        ISHealthWorkerUseCase worker = new ISHealthWorkerUseCase() {
        };
        ISHealthConnectionUseCase connection = new ISHealthConnectionUseCase() {
        };
        ISHealthWorkoutStateUseCase state = new ISHealthWorkoutStateUseCase() {
            @Override
            public void markWorkoutEdited(int workoutId, long startDate) {
            }

            @Override
            public void markWorkoutsDeleted(List<? extends Interval> workouts) {
            }
        };
        WorkoutsListFragment fragment = new WorkoutsListFragment();
        WorkoutsListFragment_MembersInjector.create(() -> { resolved.add("worker"); return worker; },
                () -> { resolved.add("connection"); return connection; },
                () -> { resolved.add("state"); return state; }).injectMembers(fragment);

        assertSame(worker, fragment.sHealthWorkerUseCase);
        assertSame(connection, fragment.sHealthConnectionUseCase);
        assertSame(state, fragment.sHealthWorkoutStateUseCase);
        assertEquals("[worker, connection, state]", resolved.toString());
        WorkoutsListFragment_MembersInjector.injectSHealthWorkerUseCase(fragment, null);
        assertNull(fragment.sHealthWorkerUseCase);
    }
}
