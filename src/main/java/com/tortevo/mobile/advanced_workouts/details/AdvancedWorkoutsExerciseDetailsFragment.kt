/*
 * Puts the exercise details view and presenter into a fragment, with BaseFragment2's type
 * arguments naming both; injectMVPComponents hands the fragment to ActivityInjector so they get
 * injected.
 */
package com.tortevo.mobile.advanced_workouts.details

import com.tortevo.mobile.advanced_workouts.details.presenter.AdvancedWorkoutsExerciseDetailsPresenter
import com.tortevo.mobile.advanced_workouts.details.view.AdvancedWorkoutsExerciseDetailsView
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.inject.components.ActivityInjector

class AdvancedWorkoutsExerciseDetailsFragment : BaseFragment2<AdvancedWorkoutsExerciseDetailsView, AdvancedWorkoutsExerciseDetailsPresenter>() {

    override fun injectMVPComponents() = ActivityInjector.inject(this)
}
