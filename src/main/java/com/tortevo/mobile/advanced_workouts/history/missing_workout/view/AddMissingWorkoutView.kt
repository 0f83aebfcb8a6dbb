/*
 * Sets up the add-missing-workout layout by giving its exercises list a vertical
 * LinearLayoutManager and the screen's adapter.
 */
package com.tortevo.mobile.advanced_workouts.history.missing_workout.view

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.missing_workout.adapter.AddMissingWorkoutListAdapter
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.advanced_workouts.history.HistoryLayoutView
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class AddMissingWorkoutView(private val adapter: AddMissingWorkoutListAdapter,
                            private val toaster: IToaster,
                            private val dateTimeUseCase: IDateTimeUseCase) : HistoryLayoutView<Any?, Any>(R.layout.activity_add_missing_workout) {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        // This list is looked up after super.initViewComponents and is not kept as a field, so
        // later code must look it up again.
        val list = view<RecyclerView>(R.id.exercises_list)
        list.layoutManager = LinearLayoutManager(rootView.context)
        list.adapter = adapter
    }
}
