package com.tortevo.mobile.advanced_workouts.details.presenter

import com.tortevo.mobile.advanced_workouts.details.listeners.IAdvancedWorkoutsExerciseDetailsActionsListener
import com.tortevo.mobile.advanced_workouts.details.view.AdvancedWorkoutsExerciseDetailsView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter

/**
 * Drives the exercise details view and takes the actions of its exercise template.
 */
class AdvancedWorkoutsExerciseDetailsPresenter : BasePresenter<AdvancedWorkoutsExerciseDetailsView>(),
    IAdvancedWorkoutsExerciseDetailsActionsListener
