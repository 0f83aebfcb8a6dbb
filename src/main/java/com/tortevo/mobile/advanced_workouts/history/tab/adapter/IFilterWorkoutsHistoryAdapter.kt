/*
 * Declares an empty interface with no members to implement.
 */
package com.tortevo.mobile.advanced_workouts.history.tab.adapter

interface IFilterWorkoutsHistoryAdapter
