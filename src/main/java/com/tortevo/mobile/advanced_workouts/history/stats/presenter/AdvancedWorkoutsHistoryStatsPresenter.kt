/*
 * Drives a paged workout-history stats screen: paging clicks, filter changes, history-change
 * events and retries all go through loadNewData, which cancels the previous request and asks the
 * use case for one summary. The shared observer stores the result and pushes it to the data
 * adapter. The loading flag, the deferred-reload flag, the current page and the last summary are
 * shared by these callbacks and by the view's availability lifecycle, which decides whether a load
 * runs now or is postponed.
 */
package com.tortevo.mobile.advanced_workouts.history.stats.presenter

import com.tortevo.mobile.advanced_workouts.history.filter.model.AdvancedWorkoutsHistoryFilters
import com.tortevo.mobile.advanced_workouts.history.stats.adapter.AdvancedWorkoutsHistoryStatsDataAdapterArguments
import com.tortevo.mobile.advanced_workouts.history.stats.adapter.IAdvancedWorkoutsHistoryStatsDataAdapter
import com.tortevo.mobile.advanced_workouts.history.stats.listeners.IAdvancedWorkoutsHistoryStatsActionsListener
import com.tortevo.mobile.advanced_workouts.history.stats.listeners.OnHistoryChangedListener
import com.tortevo.mobile.advanced_workouts.history.stats.model.AdvancedWorkoutsHistorySummary
import com.tortevo.mobile.advanced_workouts.history.stats.navigation.IAdvancedWorkoutsHistoryStatsNavigation
import com.tortevo.mobile.advanced_workouts.history.stats.usecase.AdvancedWorkoutsHistoryStatsArgs
import com.tortevo.mobile.advanced_workouts.history.stats.usecase.IAdvancedWorkoutsHistoryStatsUseCase
import com.tortevo.mobile.advanced_workouts.history.stats.view.IAdvancedWorkoutsHistoryStatsView
import com.tortevo.mobile.advanced_workouts.history.tab.listeners.IOnFiltersChangedListener
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.RetryCallback
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase

@ScreenScope
class AdvancedWorkoutsHistoryStatsPresenter
constructor(val navigation: IAdvancedWorkoutsHistoryStatsNavigation,
            val useCase: IAdvancedWorkoutsHistoryStatsUseCase,
            val dataAdapter: IAdvancedWorkoutsHistoryStatsDataAdapter,
            statsType: Int,
            val localisationUseCase: ILocalisationUseCase,
            val errorView: NetworkingErrorView) : 
        BasePresenter<IAdvancedWorkoutsHistoryStatsView>(),
        IAdvancedWorkoutsHistoryStatsActionsListener, 
        OnHistoryChangedListener,
        IOnFiltersChangedListener {

    // Passed unchanged to the use case as the stats type on every request.
    val statsType: Int = statsType
    // Starts as an empty subscription so the first unsubscribe in loadNewData needs no null check.
    private var loadSummarySubscription: Subscription = EmptySubscription()
    private var isStatsLoading: Boolean = false
    // Starts true so the first time the view becomes available a load is triggered.
    private var isNeedUpdate: Boolean = true
    // Page 0 is the newest period; previous clicks raise it and next clicks lower it, and it is
    // sent to the use case as the shift.
    private var page: Int = 0
    private lateinit var loadSummaryObserver: BaseErrorObserver2<AdvancedWorkoutsHistorySummary>
    // Last successful summary, kept across errors and reused when a filter change doesn't require
    // a reload.
    private var summary: AdvancedWorkoutsHistorySummary? = null
    private var filters: AdvancedWorkoutsHistoryFilters = AdvancedWorkoutsHistoryFilters(emptyList(), emptyList(), emptyList())

    init {
        initObservers()
    }

    private fun initObservers() {
        // Retry re-runs loadNewData with whatever page and filters are current at retry time.
        loadSummaryObserver = object : BaseErrorObserver2<AdvancedWorkoutsHistorySummary>(errorView, RetryCallback {
            loadNewData()
        }) {
            override fun onData(data: AdvancedWorkoutsHistorySummary) {
                summary = data
                isStatsLoading = false
                toggleProgress()
                showNewData()
            }

            // After the base handling, the adapter is given a null summary while the cached
            // summary is left as it was.
            override fun onError(error: Throwable?) {
                super.onError(error)
                isStatsLoading = false
                toggleProgress()
                showEmptyData()
            }
        }
    }

    override fun onNextDateClicked() {
        page--
        loadNewData()
    }

    override fun onPreviousDateClicked() {
        page++
        loadNewData()
    }
    
    private fun loadNewData() {
        isStatsLoading = true
        toggleProgress()

        // Cancelling first means only the latest request delivers to the shared observer, so an
        // older page can't overwrite a newer one.
        loadSummarySubscription.unsubscribe()
        loadSummarySubscription = useCase.getWorkoutsSummary(AdvancedWorkoutsHistoryStatsArgs(statsType, page, localisationUseCase.localeCode), filters, loadSummaryObserver)
    }

    private fun showNewData() {
        view?.let {
            // The adapter receives the next-page flag, the summary and the filters together in one
            // call.
            dataAdapter.setData(AdvancedWorkoutsHistoryStatsDataAdapterArguments(couldShowNextPage(), summary, filters))
        }
    }

    private fun showEmptyData() {
        view?.let {
            dataAdapter.setData(AdvancedWorkoutsHistoryStatsDataAdapterArguments(couldShowNextPage(), null, filters))
        }
    }

    override fun onFiltersChanged(newFilters: AdvancedWorkoutsHistoryFilters) {
        // Only categories and sources are compared; a change limited to the other filter list just
        // re-renders the cached summary with the new filters.
        val shouldShowCachedData = filters.categories == newFilters.categories && filters.sources == newFilters.sources
        filters = newFilters.copy()

        if (shouldShowCachedData) {
            showNewData()
        } else {
            loadNewData()
        }
    }

    override fun onHistoryChanged() {
        // If the view is away, the reload is postponed until onViewIsAvailableForInteraction sees
        // the flag.
        if (isViewAvailableForInteractions()) {
            loadNewData()
        } else {
            isNeedUpdate = true
        }
    }    

    // For example, on page 0 there is no newer period, so next is disabled; on page 2 it is
    // enabled.
    private fun couldShowNextPage() = page > 0

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        
        if (isNeedUpdate) {
            isNeedUpdate = false
            loadNewData()
        } else {
            // No reload is needed, so the progress indicator is only brought in line with the
            // current loading state.
            toggleProgress()
        }
    }

    override fun onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction()

        loadSummarySubscription.unsubscribe()
        // An interrupted load is marked for reload so the data is fetched again when the view
        // returns.
        if (isStatsLoading) {
            isStatsLoading = false
            isNeedUpdate = true
        }
    }

    private fun toggleProgress() {
        if (isViewAvailableForInteractions) {
            if (isStatsLoading) {
                // While loading, the adapter is cleared with a null summary so stale numbers
                // aren't shown under the progress indicator.
                showEmptyData()
                view.showProgress()
            } else {
                view.hideProgress()
            }
        }
    }
}
