/*
 * Shows the workouts list layout and holds three SHealth use cases, which are set by injection
 * when the fragment attaches.
 */
package com.tortevo.mobile.workouts.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.connected_apps.shealth.usecases.ISHealthConnectionUseCase;
import com.tortevo.mobile.connected_apps.shealth.usecases.ISHealthWorkerUseCase;
import com.tortevo.mobile.connected_apps.shealth.usecases.ISHealthWorkoutStateUseCase;
import com.tortevo.mobile.databinding.FragmentWorkoutsListBinding;
import com.tortevo.mobile.inject.components.FragmentInjector;

/**
 * The member's workouts, kept in step with Samsung Health through the three use cases that
 * WorkoutsListFragment_MembersInjector fills in.
 */
public class WorkoutsListFragment extends Fragment {

    /**
     * These stay null until onAttach has run the injector.
     */
    ISHealthWorkerUseCase sHealthWorkerUseCase;
    ISHealthConnectionUseCase sHealthConnectionUseCase;
    ISHealthWorkoutStateUseCase sHealthWorkoutStateUseCase;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs in onAttach, which comes before onCreateView, so the use cases are set before any
        // view exists.
        new FragmentInjector().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentWorkoutsListBinding.inflate(inflater, container, false).getRoot();
    }
}
