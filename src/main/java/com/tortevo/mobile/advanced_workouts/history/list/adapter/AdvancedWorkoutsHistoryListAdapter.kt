/*
 * Flattens workouts into one mixed list of date strings, exercise rows and a loading marker, and
 * picks each row's type from the item's runtime class. Marks live in each exercise's
 * isActionModeSelected flag, so new data carries whatever flags its objects hold. Every change
 * redraws all rows and reports the marked set through onSelectionChanged, which the list view uses
 * to show or hide its delete button.
 */
package com.tortevo.mobile.advanced_workouts.history.list.adapter

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.list.listeners.IAdvancedWorkoutsHistoryListActionsListener
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.inject.scopes.ScreenScope

import javax.inject.Provider

/**
 * Shows each workout as a date row followed by its exercises, and a progress row while more is
 * loading. A long press marks an exercise for deletion; while any is marked, a tap marks too.
 */
@ScreenScope
class AdvancedWorkoutsHistoryListAdapter(private val context: Context,
                                         private val listenerProvider: Provider<IAdvancedWorkoutsHistoryListActionsListener>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), IAdvancedWorkoutsHistoryListAdapter {

    /**
     * Holds a String for a day header, an AdvancedWorkoutsExerciseDatabase for an exercise, or
     * LOADING_MORE for the progress row.
     */
    private var items: List<Any> = emptyList()

    /**
     * Told with the marked exercises whenever the marks change.
     */
    var onSelectionChanged: (List<AdvancedWorkoutsExerciseDatabase>) -> Unit = {}

    override fun setDataToDisplay(arguments: AdvancedWorkoutsHistoryListAdapterArguments) {
        // Only the text before the first 'T' is kept, so the time part of an ISO 8601 stamp is
        // dropped. A date without 'T' stays whole, and an empty date gives an empty header. For
        // example, two workouts with 2 and 1 exercises, with loading on, give header, e, e,
        // header, e, progress: 6 rows.
        items = arguments.history.flatMap { listOf<Any>(it.date.substringBefore('T')) + it.completedExercises } +
                if (arguments.isLoadingMore) listOf<Any>(LOADING_MORE) else emptyList()
        notifyDataSetChanged()
        // Reported after every reload, so a delete button shown for an old list is hidden when the
        // new items carry no marks.
        onSelectionChanged(selectedExercises())
    }

    /**
     * Scans all items on each call and keeps list order. Header strings and the loading marker
     * drop out through the type filter.
     */
    fun selectedExercises() = items.filterIsInstance<AdvancedWorkoutsExerciseDatabase>().filter { it.isActionModeSelected }

    override fun getItemCount() = items.size

    /**
     * Order matters here. Exercises are tested first, the marker is matched by equality, and
     * anything else, which is a date string, becomes a day row.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is AdvancedWorkoutsExerciseDatabase -> TYPE_EXERCISE
        LOADING_MORE -> TYPE_LOADING_MORE
        else -> TYPE_DAY
    }

    /**
     * The loading row is a bare ProgressBar built in code rather than inflated.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = when (viewType) {
            TYPE_EXERCISE -> LayoutInflater.from(context).inflate(R.layout.list_item_history_exercise, parent, false)
            TYPE_DAY -> LayoutInflater.from(context).inflate(R.layout.list_item_history_day, parent, false)
            else -> ProgressBar(context)
        }
        // An anonymous holder that caches no child views, so binding looks children up by id each
        // time.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val view = holder.itemView
        if (item is AdvancedWorkoutsExerciseDatabase) {
            view.findViewById<TextView>(R.id.exercise_title)!!.text = item.label
            view.findViewById<TextView>(R.id.exercise_details)!!.text = item.categoryLabel
            // A color of 0 is fully transparent, which clears the highlight left on recycled rows.
            view.setBackgroundColor(if (item.isActionModeSelected) ContextCompat.getColor(context, R.color.history_selected_row) else 0)
            view.setOnClickListener {
                // A tap opens the exercise only when nothing is marked. Once any exercise is
                // marked, taps add or remove marks instead.
                if (selectedExercises().isEmpty()) listenerProvider.get().onExerciseSelected(item) else toggleSelection(item)
            }
            view.setOnLongClickListener {
                toggleSelection(item)
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }
        } else if (item is String) {
            view.findViewById<TextView>(R.id.history_day_title)!!.text = item
        }
    }

    private fun toggleSelection(exercise: AdvancedWorkoutsExerciseDatabase) {
        // Flips the flag on the item object itself, so the selection state travels with the
        // exercise rather than its position.
        exercise.isActionModeSelected = !exercise.isActionModeSelected
        // Redraws every row, since the changed position is not tracked.
        notifyDataSetChanged()
        onSelectionChanged(selectedExercises())
    }

    private companion object {
        const val TYPE_DAY = 0
        const val TYPE_EXERCISE = 1
        const val TYPE_LOADING_MORE = 2
        /**
         * A plain object that no real item can equal, used only as the progress row marker.
         */
        val LOADING_MORE = Any()
    }
}
