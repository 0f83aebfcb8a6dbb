/*
 * Marker type for the advanced workouts screen's view, with no methods.
 */
package com.tortevo.mobile.advanced_workouts.tab.view

interface IAdvancedWorkoutsTabView
