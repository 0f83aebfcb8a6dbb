/*
 * Empty class: it declares no fields, constructors or methods of its own.
 */
package com.tortevo.mobile.hrm_workouts.di;

public class HrmWorkoutModule {
}
