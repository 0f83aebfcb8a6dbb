/*
 * Binds each exercise in the list it is given to a plain TextView row showing the exercise's
 * label. The list is used as given, so the rows follow its order and size.
 */
package com.tortevo.mobile.advanced_workouts.edit.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

/**
 * The workout's exercises on the edit screen: one row with its name each.
 */
class AdvancedWorkoutsEditListAdapter(private val exercises: List<AdvancedWorkoutsExercise>) :
    RecyclerView.Adapter<AdvancedWorkoutsEditListAdapter.ViewHolder>() {

    override fun getItemCount(): Int = exercises.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.label.text = exercises[position].label
    }

    /**
     * The row view is the label itself.
     */
    class ViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)
}
