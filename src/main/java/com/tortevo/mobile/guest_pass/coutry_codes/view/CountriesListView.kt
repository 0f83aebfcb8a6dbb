/*
 * Shows a list of countries in a recycler view and switches between that list and an empty
 * placeholder. Setup gives the recycler view the injected adapter, a linear layout manager and a
 * divider decoration. showDataView and showEmptyView set opposite visibilities, so after either
 * call exactly one of the two views is visible.
 */
package com.tortevo.mobile.guest_pass.coutry_codes.view

import android.view.View
import android.support.v7.widget.LinearLayoutManager
import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.Country
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.ui.widget.recycler.DividerItemDecoration
import com.tortevo.mobile.databinding.FragmentCountriesListBinding
import com.tortevo.mobile.guest_pass.coutry_codes.CountriesItemActionsListener
import com.tortevo.mobile.guest_pass.coutry_codes.adapter.CountriesListAdapter
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class CountriesListView(val adapter: CountriesListAdapter) :
    DataBindingView<FragmentCountriesListBinding, Country, CountriesItemActionsListener>(R.layout.fragment_countries_list),
    ICountriesListView {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        binding.recyclerView.let {
            it.adapter = adapter
            // The context is read once and shared by the layout manager and by the divider, which
            // takes its resources.
            val viewContext = getViewContext()
            it.layoutManager = LinearLayoutManager(viewContext)
            it.addItemDecoration(DividerItemDecoration(viewContext.resources))
        }
    }

    /**
     * This mirrors showEmptyView, and GONE rather than INVISIBLE lets the visible view take the
     * freed space.
     */
    override fun showDataView() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.listEmptyView.visibility = View.GONE
    }

    override fun showEmptyView() {
        binding.recyclerView.visibility = View.GONE
        binding.listEmptyView.visibility = View.VISIBLE
    }
}
