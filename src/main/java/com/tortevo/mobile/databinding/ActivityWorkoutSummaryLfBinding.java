/*
 * Adds no views of its own; the constructor only hands the root and this layout's marker string to
 * ViewsBinding.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binds activity_workout_summary_lf: the Life Fitness workout summary.
 */
public class ActivityWorkoutSummaryLfBinding extends ViewsBinding {

    public ActivityWorkoutSummaryLfBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, "layout/activity_workout_summary_lf_0");
    }
}
