/*
 * Inflates the history layout, wires the page adapter to a ViewPager and its tab strip, and lays
 * the filter chips out in a horizontal RecyclerView. initViewComponents must run before showTabs
 * or hideTabs, since both touch the lateinit tab strip and chip list that only it assigns. The two
 * toggle methods always move the strip and the chips together.
 */
package com.tortevo.mobile.advanced_workouts.history.tab.view

import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.tab.adapter.AdvancedWorkoutsHistoryPagerAdapter
import com.tortevo.mobile.advanced_workouts.history.tab.adapter.FilterWorkoutsHistoryAdapter
import com.tortevo.mobile.advanced_workouts.history.HistoryLayoutView
import com.tortevo.mobile.inject.scopes.ScreenScope

/**
 * The history pages under their tab strip, with the active filters as chips above.
 */
@ScreenScope
class AdvancedWorkoutsHistoryTabView(private val pagerAdapter: AdvancedWorkoutsHistoryPagerAdapter,
                                     private val chipsAdapter: FilterWorkoutsHistoryAdapter) :
        HistoryLayoutView<Any?, Any>(R.layout.activity_advanced_workouts_history), IAdvancedWorkoutsHistoryTabView {

    private lateinit var tabs: TabLayout
    private lateinit var chips: RecyclerView

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        tabs = view(R.id.view_tabs_strip)
        chips = view(R.id.filter_chips)
        val pager = view<ViewPager>(R.id.pager)
        // Every page is kept, so filter and history changes reach pages that are not shown.
        pager.offscreenPageLimit = pagerAdapter.count - 1
        // The pager gets its adapter before the tab strip is tied to it, so the tabs are built
        // from the adapter's pages at once.
        pager.adapter = pagerAdapter
        tabs.setupWithViewPager(pager)
        chips.layoutManager = LinearLayoutManager(rootView.context, LinearLayoutManager.HORIZONTAL, false)
        chips.adapter = chipsAdapter
    }

    override fun showTabs() {
        tabs.visibility = View.VISIBLE
        chips.visibility = View.VISIBLE
    }

    override fun hideTabs() {
        // GONE rather than INVISIBLE, so the strip and chips give up their space to the pages.
        tabs.visibility = View.GONE
        chips.visibility = View.GONE
    }
}
