/*
 * Backs the missing workout's exercise list with a fixed count of zero, so the list draws no rows.
 * Any holder it made would wrap a blank view with nothing bound.
 */
package com.tortevo.mobile.advanced_workouts.history.missing_workout.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.tortevo.mobile.inject.scopes.ScreenScope

/**
 * The exercises of the missing workout; none are chosen yet.
 */
@ScreenScope
class AddMissingWorkoutListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(View(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
