/*
 * Presenter for the add-missing-workout screen that adds nothing to BasePresenter beyond its view
 * type and screen scope.
 */
package com.tortevo.mobile.advanced_workouts.history.missing_workout.presenter

import com.tortevo.mobile.advanced_workouts.history.missing_workout.view.AddMissingWorkoutView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class AddMissingWorkoutPresenter : BasePresenter<AddMissingWorkoutView>()
