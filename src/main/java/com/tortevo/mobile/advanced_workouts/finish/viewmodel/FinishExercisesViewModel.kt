package com.tortevo.mobile.advanced_workouts.finish.viewmodel

/**
 * Whether every exercise of the workout is done; the layout shows one of its two groups from it.
 */
class FinishExercisesViewModel(val isWorkoutFullyFinished: Boolean)
