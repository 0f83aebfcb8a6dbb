/*
 * Loads the exercise libraries once the view is set, showing progress until they arrive, and
 * flattens them into rows whose uniqueCode joins library and exercise code. The full rows go to
 * the adapter for the section totals, the workout's exercises are matched to rows and marked, and
 * then all rows are shown. Search filters those rows by label, ignoring case, and picks the empty,
 * empty-search or list state. A failed load only shows the empty view.
 */
package com.tortevo.mobile.advanced_workouts.list.presenter

import android.net.NetworkInfo
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.list.adapter.IAdvancedWorkoutsListAdapter
import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter
import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListActionsListener
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.list.model.dto.ExerciseDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.LibraryDTO
import com.tortevo.mobile.advanced_workouts.list.view.IAdvancedWorkoutsListView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runWithRx
import javax.inject.Provider

/**
 * Loads the club's exercise libraries into the list, one section per library, and filters it by the search text.
 * The exercises already in the workout are marked, each as often as the workout holds it.
 */
class AdvancedWorkoutsListPresenter(
    private val adapter: IAdvancedWorkoutsListAdapter,
    private val api: AdvancedWorkoutsApi,
    private val attributesConverter: ExerciseListUIAttributesConverter,
    private val networkInfoProvider: Provider<NetworkInfo?>,
    private val workoutExercises: List<AdvancedWorkoutsExercise>
) : BasePresenter<IAdvancedWorkoutsListView>(), IAdvancedWorkoutsListActionsListener {

    private var exercises: List<AdvancedWorkoutsExerciseDatabase> = emptyList()

    override fun setView(view: IAdvancedWorkoutsListView?) {
        super.setView(view)
        view?.showProgressView()
        runWithRx(object : UseCaseObserver<List<LibraryDTO>>() {
            override fun onNext(data: List<LibraryDTO>) {
                // Example: library L with exercises A and B gives rows L_A and L_B; an exercise in
                // two libraries gets two rows.
                exercises = data.flatMap { library -> library.exercises.map { toRow(library, it) } }
                adapter.setFullExercisesList(exercises)
                // Each workout exercise marks the first row with its code, so rows of the same
                // exercise in later libraries stay unmarked.
                showWorkoutExercises()
                showExercises(exercises)
            }

            override fun onError(e: Throwable) {
                this@AdvancedWorkoutsListPresenter.view?.showEmptyView()
            }
        }, networkInfoProvider) { api.exerciseLibraries }
    }

    /**
     * Marks the workout's exercises, also those added to it after the list was loaded.
     */
    fun showWorkoutExercises() =
        adapter.replaceSelectedExercises(workoutExercises.mapNotNull { selected -> exercises.find { it.code == selected.code } })

    /**
     * attributesText comes from wrapping the DTO in an AdvancedWorkoutsExercise with default
     * calories and checked flag, so only code, label, icon and attributes reach the converter.
     */
    private fun toRow(library: LibraryDTO, exercise: ExerciseDTO) =
        AdvancedWorkoutsExerciseDatabase(
            uniqueCode = library.code + "_" + exercise.code,
            code = exercise.code,
            label = exercise.label,
            icon = exercise.icon,
            attributesText = attributesConverter.convert(AdvancedWorkoutsExercise(exercise.code, exercise.label, exercise.icon, exercise.attributes)),
            categoryCode = exercise.categoryCode,
            categoryLabel = exercise.categoryLabel,
            libraryLabel = library.label
        )

    private fun showExercises(shown: List<AdvancedWorkoutsExerciseDatabase>) {
        adapter.setData(shown)
        // The full list is checked first, so with no exercises loaded the empty view shows even
        // while a query is typed.
        when {
            exercises.isEmpty() -> view?.showEmptyView()
            shown.isEmpty() -> view?.showEmptySearchView()
            else -> view?.showListView()
        }
    }

    override fun onQueryTextChange(text: String) {
        adapter.searchQuery = text
        // Each query filters the full list anew, not the last result; e.g. "PRESS" matches "Bench
        // press", and an empty text keeps every row.
        showExercises(exercises.filter { it.label.contains(text, ignoreCase = true) })
    }

    /**
     * Nothing to prepare: each change of the text filters the list.
     */
    override fun onStartQuery() = Unit
}
