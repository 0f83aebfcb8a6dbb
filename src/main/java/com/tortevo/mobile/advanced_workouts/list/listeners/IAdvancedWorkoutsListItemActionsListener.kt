package com.tortevo.mobile.advanced_workouts.list.listeners

/**
 * Listener of an exercise row of the library list.
 */
interface IAdvancedWorkoutsListItemActionsListener
