/*
 * Empty interface: it declares no methods, so it constrains nothing.
 */
package com.tortevo.mobile.hrm_workouts.di;

public interface HrmWorkoutComponent {
}
