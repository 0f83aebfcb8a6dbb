/*
 * Shows a row of numbered square items, one for each exercise given to setData, and highlights
 * selectedPosition. Changing selectedPosition refreshes only the old and the new item, while
 * setData redraws all of them.
 */
package com.tortevo.mobile.advanced_workouts.track.adapter

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.util.UIUtils

/**
 * The track screen's page indicator: one numbered item per exercise, the selected one highlighted.
 */
class AdvancedWorkoutsTrackIndicatorAdapter : RecyclerView.Adapter<AdvancedWorkoutsTrackIndicatorAdapter.ViewHolder>() {

    private var exercises: List<AdvancedWorkoutsExercise> = emptyList()

    var selectedPosition: Int = 0
        set(value) {
            val previous = field
            field = value
            notifyItemChanged(previous)
            notifyItemChanged(value)
        }

    fun setData(exercises: List<AdvancedWorkoutsExercise>) {
        // The caller's list is kept as given.
        this.exercises = exercises
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = exercises.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 48 dp are converted to pixels and used for both width and height.
        val size = UIUtils.dpToPx(48)
        val view = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(size, size)
            gravity = Gravity.CENTER
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Numbers start at 1, so position 0 shows 1.
        holder.number.text = (position + 1).toString()
        // The selected state and the text colour both follow selectedPosition, so a rebind updates
        // both together.
        holder.number.isSelected = position == selectedPosition
        val color = if (position == selectedPosition) R.color.tab_text_light_activated else R.color.tab_text_light_disabled
        holder.number.setTextColor(ContextCompat.getColor(holder.number.context, color))
    }

    class ViewHolder(val number: TextView) : RecyclerView.ViewHolder(number)
}
