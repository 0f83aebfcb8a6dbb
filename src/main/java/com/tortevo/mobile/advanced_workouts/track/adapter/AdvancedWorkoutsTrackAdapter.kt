/*
 * Builds the track pager's pages: a centred TextView per exercise showing its label, added to and
 * removed from the pager's container.
 */
package com.tortevo.mobile.advanced_workouts.track.adapter

import android.support.v4.view.PagerAdapter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

/**
 * The track screen's pages: one per exercise of the workout, showing its name.
 */
class AdvancedWorkoutsTrackAdapter(private val exercises: List<AdvancedWorkoutsExercise>) : PagerAdapter() {

    fun getExercises(): List<AdvancedWorkoutsExercise> = exercises

    override fun getCount(): Int = exercises.size

    /**
     * Each page's key object is its own view, so the pager matches them by identity.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = TextView(container.context).apply {
            gravity = Gravity.CENTER
            text = exercises[position].label
        }
        // The page has to be added to the container here, because the pager only gets it back as
        // the key.
        container.addView(page)
        return page
    }

    /**
     * Removes the view that instantiateItem returned as the key.
     */
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
