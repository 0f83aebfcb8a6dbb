/*
 * Picks a placeholder drawable for an exercise according to the source code string it carries, one
 * icon per known source.
 */
package com.tortevo.mobile.advanced_workouts.list.extension

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase

const val SOURCE_MANUAL = "manual"
const val SOURCE_HRM_MONITOR = "hrm_monitor"
const val SOURCE_X_CAPTURE = "x_capture"
const val SOURCE_CONNECTED_APP = "connected_app"
const val SOURCE_FITNESS_MACHINE = "fitness_machine"

fun AdvancedWorkoutsExerciseDatabase.getPlaceholderDrawableRes(): Int =
    when (exerciseSourceCode) {
        SOURCE_MANUAL -> R.drawable.ic_aw_exercise
        SOURCE_HRM_MONITOR -> R.drawable.ic_aw_small_hr
        SOURCE_X_CAPTURE -> R.drawable.ic_aw_xcapture
        SOURCE_CONNECTED_APP -> R.drawable.ic_aw_connected_apps
        SOURCE_FITNESS_MACHINE -> R.drawable.ic_aw_fitness_machine
        else -> R.drawable.ic_aw_exercise
    }
