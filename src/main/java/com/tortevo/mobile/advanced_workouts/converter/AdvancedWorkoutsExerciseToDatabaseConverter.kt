package com.tortevo.mobile.advanced_workouts.converter

/**
 * Turns the exercises of a finished workout into stored exercise rows; the finish screen holds one.
 */
class AdvancedWorkoutsExerciseToDatabaseConverter
