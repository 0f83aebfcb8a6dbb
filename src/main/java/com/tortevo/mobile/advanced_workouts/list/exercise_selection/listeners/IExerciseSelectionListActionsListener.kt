package com.tortevo.mobile.advanced_workouts.list.exercise_selection.listeners

/**
 * Listener of the selected-exercises strip.
 */
interface IExerciseSelectionListActionsListener
