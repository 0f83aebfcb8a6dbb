/*
 * Builds the exercise list screen from two views. The base fragment's list view is inserted at the
 * top of an inflated container with zero height and a weight of 1, so it fills whatever room the
 * selected-exercises strip below leaves. The strip's view and presenter are lateinit fields that
 * must be set before onCreateView runs, and they are wired by hand there.
 */
package com.tortevo.mobile.advanced_workouts.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.presenter.ExerciseSelectionListPresenter
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.view.ExerciseSelectionListView
import com.tortevo.mobile.advanced_workouts.list.presenter.AdvancedWorkoutsListPresenter
import com.tortevo.mobile.advanced_workouts.list.view.AdvancedWorkoutsListView
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.inject.components.ActivityInjector

/**
 * The exercise library list with the strip of selected exercises under it.
 */
class AdvancedWorkoutsListFragment : BaseFragment2<AdvancedWorkoutsListView, AdvancedWorkoutsListPresenter>() {

    lateinit var exerciseSelectionPresenter: ExerciseSelectionListPresenter

    lateinit var exerciseSelectionView: ExerciseSelectionListView

    override fun injectMVPComponents() = ActivityInjector.inject(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_advanced_workouts_list, container, false) as ViewGroup
        root.addView(super.onCreateView(inflater, root, savedInstanceState), 0,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        // The view is bound to the root first, then given its listener, and only then handed to
        // the presenter, whose setView at once pushes the workout's exercises into the view's
        // adapter.
        exerciseSelectionView.initViewComponents(root)
        exerciseSelectionView.actionsListener = exerciseSelectionPresenter
        exerciseSelectionPresenter.setView(exerciseSelectionView)
        return root
    }
}
