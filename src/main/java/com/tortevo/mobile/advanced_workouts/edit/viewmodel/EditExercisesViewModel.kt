package com.tortevo.mobile.advanced_workouts.edit.viewmodel

/**
 * The text of the start button, which the layout binds.
 */
class EditExercisesViewModel(val buttonText: String?)
