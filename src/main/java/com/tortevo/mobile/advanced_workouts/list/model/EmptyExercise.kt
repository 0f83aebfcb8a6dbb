package com.tortevo.mobile.advanced_workouts.list.model

/**
 * A free slot of the selected-exercises strip.
 */
class EmptyExercise
