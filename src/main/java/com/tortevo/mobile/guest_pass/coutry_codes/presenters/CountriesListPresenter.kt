/*
 * Drives a searchable country list. When a view is attached, the presenter starts the load use
 * case, and its subscriber caches the full result, passes it to the adapter and switches between
 * the empty and data views. Search text then re-filters that cached list locally, without
 * reloading, by a case-insensitive match on the formatted name-with-number. Picking a row hands
 * the country to navigation. The subscriber is built in init, so it exists before setView runs.
 * The subscription is cancelled when the view becomes unavailable or when the load reports it has
 * finished.
 */
package com.tortevo.mobile.guest_pass.coutry_codes.presenters

import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.model.Country
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.listeners.ISearchViewListener
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber
import com.tortevo.mobile.guest_pass.coutry_codes.CountriesItemActionsListener
import com.tortevo.mobile.guest_pass.coutry_codes.adapter.CountriesListAdapter
import com.tortevo.mobile.guest_pass.coutry_codes.navigation.CountriesItemNavigation
import com.tortevo.mobile.guest_pass.coutry_codes.usecases.ILoadCountriesUseCase
import com.tortevo.mobile.guest_pass.coutry_codes.view.ICountriesListView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class CountriesListPresenter constructor(private val loadDataUseCase: ILoadCountriesUseCase,
                                         private val analyticsTracker: AnalyticsTracker,
                                         private val navigation: CountriesItemNavigation,
                                         private val adapter: CountriesListAdapter):
        BasePresenter<ICountriesListView>(), ISearchViewListener, CountriesItemActionsListener {

    /**
     * Starts as an empty subscription so that unsubscribe can be called safely before any load has
     * begun.
     */
    private var loadDataSubscription: Subscription = EmptySubscription()
    /**
     * Holds the full, unfiltered load result. Query filtering always reads from here, never from
     * the adapter's current list.
     */
    private var data: List<Country> = ArrayList()
    private lateinit var loadDataSubscriber: UseCaseSubscriber<List<Country>>

    init {
        initObservers()
    }

    override fun onCountrySelected(country: Country) {
        navigation.goBackToGuestPassSetupScreen(country)
    }

    /**
     * For example, the filter "ge" keeps every cached country whose formatted text contains "ge"
     * in any letter case, and an empty filter keeps them all. If this runs before any data
     * arrives, the cache is empty, so the empty view is shown.
     */
    override fun onQueryTextChange(filter: String) {

        val matchingCountries = java.util.ArrayList<Country>()

        for (country in data) {
            val nameWithNumber = Country.Formatter.getCountryNameWithNumber(country)
            if (nameWithNumber.toLowerCase().contains(filter.toLowerCase())) {
               matchingCountries.add(country)
            }
        }
        val filteredCountries = matchingCountries.toList()
        if (filteredCountries.isEmpty()) {
            view.showEmptyView()
        } else {
            view.showDataView()
        }
        adapter.setData(filteredCountries)
    }

    /**
     * The view must be set before the load starts, because the subscriber's callbacks reach the
     * view.
     */
    override fun setView(view: ICountriesListView) {
        super.setView(view)
        // Each attach starts a fresh, unfiltered load and replaces the stored subscription
        // reference.
        loadDataSubscription = loadDataUseCase.loadData(null, loadDataSubscriber)
    }


    override fun onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction()
        loadDataSubscription.unsubscribe()
    }

    private fun initObservers() {
        loadDataSubscriber = object : UseCaseSubscriber<List<Country>>() {

            override fun onStarted() {}

            // Refreshes the search cache as well as the adapter, so later queries filter the
            // newest result.
            override fun onData(data:List<Country>) {
                this@CountriesListPresenter.data = data
                adapter.setData(data)
                if (data.isEmpty()) {
                    view.showEmptyView()
                } else {
                    view.showDataView()
                }
            }

            override fun onError(error: Throwable) {

            }

            override fun onFinished() {
                // Releases the subscription once the use case reports that it has finished.
                loadDataSubscription.unsubscribe()
            }
        }
    }
}
