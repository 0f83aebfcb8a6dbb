/*
 * Presenter for the advanced workouts history list. It fills one shared, unfiltered `exercises`
 * list from three loads: a fresh first page requested when the view is set, cached history
 * requested whenever the view becomes interactive, and further pages requested as the user
 * scrolls. After each change, displayDataState filters copies of that list and hands the result to
 * the adapter, the view and the optional tabs view. Paging depends on `workoutsPageNumber`,
 * `couldLoadMore`, `isLoadingMore` and the fixed `createdBeforeDate` bound. A history change
 * reported while no view is attached is kept as a flag and replayed later.
 */
package com.tortevo.mobile.advanced_workouts.history.list.presenter

import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.history.filter.model.AdvancedWorkoutsHistoryFilters
import com.tortevo.mobile.advanced_workouts.history.list.adapter.AdvancedWorkoutsHistoryListAdapterArguments
import com.tortevo.mobile.advanced_workouts.history.list.adapter.IAdvancedWorkoutsHistoryListAdapter
import com.tortevo.mobile.advanced_workouts.history.list.listeners.IAdvancedWorkoutsHistoryListActionsListener
import com.tortevo.mobile.advanced_workouts.history.list.listeners.OnDataChangedListener
import com.tortevo.mobile.advanced_workouts.history.list.model.HistoryWithExercises
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.HeartRateZonesAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.navigation.IAdvancedWorkoutsHistoryListNavigation
import com.tortevo.mobile.advanced_workouts.history.list.usecases.IAdvancedWorkoutsHistoryListUseCase
import com.tortevo.mobile.advanced_workouts.history.list.view.IAdvancedWorkoutsHistoryListView
import com.tortevo.mobile.advanced_workouts.history.tab.adapter.FilterArguments
import com.tortevo.mobile.advanced_workouts.history.tab.listeners.IOnFiltersChangedListener
import com.tortevo.mobile.advanced_workouts.history.tab.view.IAdvancedWorkoutsHistoryTabView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.util.Consumer
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope

import java.util.Date

/**
 * The two ActivityResultUseCase dependencies return results to onViewIsAvailableForInteraction:
 * the filter screen returns new filters, and the edit screen returns true when an exercise was
 * updated.
 */
@ScreenScope
class AdvancedWorkoutsHistoryListPresenter(private val tracker: AnalyticsTracker,
                                           private val useCase: IAdvancedWorkoutsHistoryListUseCase,
                                           private val adapter: IAdvancedWorkoutsHistoryListAdapter,
                                           private val progressView: Progressing,
                                           private val errorView: NetworkingErrorView,
                                           private val filtersUseCase: ActivityResultUseCase<FilterArguments, AdvancedWorkoutsHistoryFilters>,
                                           private val editExerciseUseCase: ActivityResultUseCase<AdvancedWorkoutsExercise, Boolean>,
                                           private val fromDatabaseConverter: AdvancedWorkoutsExerciseFromDatabaseConverter,
                                           private val historyChangesListener: OnDataChangedListener,
                                           private val navigation: IAdvancedWorkoutsHistoryListNavigation) :
        BasePresenter<IAdvancedWorkoutsHistoryListView>(),
        IAdvancedWorkoutsHistoryListActionsListener,
        IOnFiltersChangedListener {

    /**
     * True from a first-page request until its observer gets data or an error; the cache observer
     * uses it to keep the non-blocking progress visible while a fresh load is still running.
     */
    private var isFreshLoading = false
    /**
     * Set by onHistoryChanged when no view is attached, and consumed in
     * onViewIsAvailableForInteraction.
     */
    private var isHistoryChanged = false
    /**
     * Blocks duplicate next-page requests and is passed to the adapter with every data set.
     */
    private var isLoadingMore = false
    /**
     * First-page and next-page requests both store their subscription here, so unsubscribing stops
     * whichever request was started last.
     */
    private var loadHistorySubscription: Subscription = EmptySubscription()
    private var loadCachedHistorySubscription: Subscription = EmptySubscription()
    private var removeExercisesSubscription: Subscription = EmptySubscription()
    /**
     * Holds the full sorted history. displayDataState filters shallow copies by reassigning their
     * completedExercises, so this list keeps every exercise.
     */
    private val exercises: ArrayList<HistoryWithExercises> = ArrayList()
    /**
     * All three lists start empty, so hasSelectedFilters is false and nothing is filtered until
     * filters arrive.
     */
    private var filters = AdvancedWorkoutsHistoryFilters(emptyList(), emptyList(), emptyList())
    /**
     * Last page requested; 1 stands for the first page, which comes from the fresh or cached load.
     */
    private var workoutsPageNumber = 1
    private var couldLoadMore = true
    /**
     * Upper bound sent with every page request. It is renewed only in onHistoryChanged, so all
     * pages of one pass are counted from the same moment.
     */
    private var createdBeforeDate: String = ISO8601DateFormatter.format(Date(System.currentTimeMillis()))
    private var historyTabsView: IAdvancedWorkoutsHistoryTabView? = null

    override fun setView(view: IAdvancedWorkoutsHistoryListView?) {
        super.setView(view)
        // Blocking progress stays until cached or fresh data is displayed.
        this.view.showProgressView()
        isFreshLoading = true
        loadHistorySubscription = useCase.loadWorkoutsHistoryFirstPage(createdBeforeDate, loadHistoryFreshObserver)
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // The cache is read on every return to the screen, and the result replaces the local list.
        loadCachedHistorySubscription = useCase.loadCachedWorkoutsHistory(loadHistoryCacheObserver)
        // New filters only re-filter the local list; no request is made.
        filtersUseCase.retrieveResult(Consumer {
            filters = it
            displayDataState(exercises)
        })
        // A true result notifies the shared change listener and reloads the first page.
        editExerciseUseCase.retrieveResult(Consumer { isUpdated ->
            if (isUpdated) {
                historyChangesListener.onDataChanged()
                onHistoryChanged()
            }
        })
        // Replays a change that was reported while the view was missing.
        if (isHistoryChanged) {
            onHistoryChanged()
        }
    }

    override fun onHistoryChanged() {
        if (view == null) {
            isHistoryChanged = true
        } else {
            isHistoryChanged = false
            view.showNonBlockingProgress()
            isFreshLoading = true
            // A new bound lets workouts added since the last load fall inside the requested range.
            createdBeforeDate = ISO8601DateFormatter.format(Date(System.currentTimeMillis()))
            // Paging is reset before the request, so the first scroll after the fresh page asks
            // for page two.
            restartPaging()
            loadHistorySubscription = useCase.loadWorkoutsHistoryFirstPage(createdBeforeDate, loadHistoryFreshObserver)
        }
    }

    /**
     * Running loads are stopped while the view cannot take updates. A change reported meanwhile is
     * flagged by onHistoryChanged. A stopped next page is requested again on the next scroll.
     */
    override fun onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction()
        loadCachedHistorySubscription.unsubscribe()
        loadHistorySubscription.unsubscribe()
        removeExercisesSubscription.unsubscribe()
        if (isLoadingMore) {
            isLoadingMore = false
            workoutsPageNumber--
        }
    }

    override fun onRefreshClicked() {
        onHistoryChanged()
    }

    override fun onChangeFilters() {
        filtersUseCase.startForResult(FilterArguments(filters, false))
    }

    override fun onFiltersChanged(filters: AdvancedWorkoutsHistoryFilters) {
        this.filters = filters
        displayDataState(exercises)
    }

    /**
     * Exercises with a heart rate zones attribute open the HRM details screen. All others open the
     * edit screen, whose Boolean result comes back through editExerciseUseCase.
     */
    override fun onExerciseSelected(exercise: AdvancedWorkoutsExerciseDatabase) {
        tracker.trackEvent(AnalyticsEvent("Advanced Workouts History", "Workout details")
                .addParam("exerciseName", exercise.code))
        val convertedExercise = fromDatabaseConverter.convert(exercise)
        if (convertedExercise.attributes.none { it is HeartRateZonesAttributeDTO }) {
            editExerciseUseCase.startForResult(convertedExercise)
        } else {
            navigation.goToHrmDetails(convertedExercise)
        }
    }

    override fun loadMoreAfterScroll(firstVisiblePosition: Int, lastVisiblePosition: Int, itemsCount: Int, scrollState: Int) {
        // Only the last item counts: with 20 items, the request fires when position 19 becomes
        // visible.
        if (lastVisiblePosition == itemsCount - 1) {
            loadNextPage()
        }
    }

    override fun onExercisesRemove(exercisesToRemove: List<AdvancedWorkoutsExerciseDatabase>) {
        // The result goes to deleteExercisesObserver, which reloads the history from the returned
        // first page.
        progressView.showProgress()
        removeExercisesSubscription = useCase.removeExercises(exercisesToRemove, deleteExercisesObserver)
    }

    fun setHistoryTabsView(historyTabsView: IAdvancedWorkoutsHistoryTabView?) {
        this.historyTabsView = historyTabsView
    }

    /**
     * Paging starts again after the first page: the next scroll asks for page two.
     */
    private fun restartPaging() {
        workoutsPageNumber = 1
        couldLoadMore = true
    }

    /**
     * The page number is raised before the request and lowered again if the request fails or is
     * stopped, so a later call asks for the same page.
     */
    private fun loadNextPage() {
        if (couldLoadMore && !isLoadingMore) {
            isLoadingMore = true
            // Redraws first so the adapter receives isLoadingMore set to true before the request
            // starts.
            displayDataState(exercises)
            workoutsPageNumber++
            loadHistorySubscription = useCase.loadMoreWorkoutsHistory(createdBeforeDate, workoutsPageNumber, loadMoreObserver)
        }
    }

    /**
     * A filter group with no selected entries does not filter. When both groups have selections,
     * an exercise must match a selected category and a selected source. Example: with category A
     * selected and no sources selected, a workout holding A and B exercises keeps only A, and a
     * workout holding only B is dropped.
     */
    private fun displayDataState(history: List<HistoryWithExercises>) {
        val filteredHistory = history.map { it.copy() }
        if (hasSelectedFilters()) {
            filteredHistory.forEach { workoutHistory ->
                if (filters.categories.any { it.isSelected }) {
                    workoutHistory.completedExercises = workoutHistory.completedExercises.filter { completedExercise ->
                        filters.categories.any { it.code == completedExercise.categoryCode && it.isSelected }
                    }
                }
                if (filters.sources.any { it.isSelected }) {
                    workoutHistory.completedExercises = workoutHistory.completedExercises.filter { completedExercise ->
                        filters.sources.any { it.code == completedExercise.exerciseSourceCode && it.isSelected }
                    }
                }
            }
        }
        // Workouts left with no exercises are removed before the view state is chosen.
        filteredHistory.filter { it.completedExercises.isNotEmpty() }.apply {
            adapter.setDataToDisplay(AdvancedWorkoutsHistoryListAdapterArguments(this, isLoadingMore))
            when {
                // An empty result caused by filters keeps the tabs shown, whereas an empty history
                // hides them.
                this.isEmpty() && hasSelectedFilters() -> {
                    view?.showEmptyFiltersView()
                    historyTabsView?.showTabs()
                }
                this.isEmpty() -> {
                    view?.showEmptyView()
                    historyTabsView?.hideTabs()
                }
                else -> {
                    historyTabsView?.showTabs()
                    view?.showListView()
                }
            }
        }
    }

    /**
     * Only categories and sources count as selections.
     */
    private fun hasSelectedFilters() = filters.categories.any { it.isSelected } || filters.sources.any { it.isSelected }

    private val loadHistoryCacheObserver = object : BaseObserver<List<HistoryWithExercises>>() {

        // Ensures that only the first empty cache result shows the blocking progress; later empty
        // results go through displayDataState and show the empty view.
        private var isFirstRetrieve = true

        override fun onData(data: List<HistoryWithExercises>) {
            super.onData(data)
            exercises.clear()
            exercises.addAll(data.sortedWith(WorkoutsHistoryComparator()))
            // The cache holds the first page, so paging starts again after it.
            restartPaging()
            when {
                exercises.isEmpty() && isFirstRetrieve -> view.showProgressView()
                else -> {
                    if (isFreshLoading) view.showNonBlockingProgress()
                    displayDataState(exercises)
                }
            }
            isFirstRetrieve = false
        }

        // The empty view appears only when nothing is loaded yet, so history already on screen
        // stays visible.
        override fun onError(error: Throwable?) {
            super.onError(error)
            if (exercises.isEmpty()) {
                historyTabsView?.hideTabs()
                view.showEmptyView()
            }
        }
    }

    private val loadHistoryFreshObserver = object : BaseObserver<List<HistoryWithExercises>>() {
        override fun onData(data: List<HistoryWithExercises>) {
            super.onData(data)
            isFreshLoading = false
            view.hideNonBlockingProgress()
            // Fresh data replaces the whole list, including any cached or extra pages.
            exercises.clear()
            exercises.addAll(data.sortedWith(WorkoutsHistoryComparator()))
            displayDataState(exercises)
        }

        override fun onError(error: Throwable?) {
            super.onError(error)
            isFreshLoading = false
            view.hideNonBlockingProgress()
            // On failure, any list already shown is kept.
            if (exercises.isEmpty()) {
                historyTabsView?.hideTabs()
                view.showEmptyView()
            }
        }
    }

    private val loadMoreObserver = object : BaseObserver<List<HistoryWithExercises>>() {
        override fun onData(data: List<HistoryWithExercises>) {
            super.onData(data)
            isLoadingMore = false
            // An empty page ends paging until restartPaging is called.
            couldLoadMore = data.isNotEmpty()
            // New rows are appended after the existing ones and sorted only within their own page.
            exercises.addAll(data.sortedWith(WorkoutsHistoryComparator()))
            displayDataState(exercises)
        }

        // The failed page is requested again on the next scroll.
        override fun onError(error: Throwable?) {
            super.onError(error)
            isLoadingMore = false
            workoutsPageNumber--
            displayDataState(exercises)
        }
    }

    /**
     * The progress and error views passed here are the same ones that onExercisesRemove shows
     * progress on.
     */
    private val deleteExercisesObserver = object : BaseProgressObserver2<List<HistoryWithExercises>>(progressView, errorView, null) {
        override fun onData(data: List<HistoryWithExercises>) {
            super.onData(data)
            // The returned first page replaces the whole local history, and paging starts again
            // after it.
            exercises.clear()
            exercises.addAll(data.sortedWith(WorkoutsHistoryComparator()))
            restartPaging()
            displayDataState(exercises)
            historyChangesListener.onDataChanged()
        }

        override fun onError(error: Throwable?) {
            super.onError(error)
            // Clears the action mode selection on every kept exercise, since the history objects
            // are shared with earlier displays.
            exercises.forEach { workoutHistory ->
                workoutHistory.completedExercises.forEach { it.isActionModeSelected = false }
            }
            displayDataState(exercises)
        }
    }
}
