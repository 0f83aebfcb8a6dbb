/*
 * Backs a four-tab pager over workout history, with one list page followed by three stats pages
 * built with the arguments 0, 1 and 2. The pages live in a fixed array that init fills, and
 * instantiateItem overwrites each slot with the fragment the base adapter hands back. Filter
 * changes and history changes are passed along over that array to the pages that implement the
 * matching listener types.
 */
package com.tortevo.mobile.advanced_workouts.history.tab.adapter

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.view.ViewGroup

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.filter.model.AdvancedWorkoutsHistoryFilters
import com.tortevo.mobile.advanced_workouts.history.list.AdvancedWorkoutsHistoryListFragment
import com.tortevo.mobile.advanced_workouts.history.stats.AdvancedWorkoutsHistoryStatsFragment
import com.tortevo.mobile.advanced_workouts.history.stats.listeners.OnHistoryChangedListener
import com.tortevo.mobile.advanced_workouts.history.tab.listeners.IOnFiltersChangedListener
import com.tortevo.mobile.inject.scopes.ScreenScope

/**
 * Fragments are created once with the adapter and reused. getItem returns the same instances, and
 * instantiateItem keeps the pages that the fragment manager restores in their place, so filter and
 * history updates reach the pages being shown.
 */
@ScreenScope
class AdvancedWorkoutsHistoryPagerAdapter(
    val context: Context,
    val fm: FragmentManager
) : FragmentPagerAdapter(fm), IOnFiltersChangedListener {

    /**
     * The size of this array drives getCount, so it has to stay equal to the four fragments built
     * in init, and its order has to match theirs.
     */
    private val tabTitle = intArrayOf(
        R.string.workouts,
        R.string.weekly,
        R.string.monthly,
        R.string.yearly
    )

    private val fragments: Array<Fragment?>

    override fun getPageTitle(position: Int): CharSequence? {
        // Positions outside the array get an empty title instead of an exception, and titles are
        // upper-cased with the default locale.
        return if (position < tabTitle.size && position >= 0)
            context.getString(tabTitle[position]).toUpperCase() else ""
    }

    override fun getCount(): Int {
        return tabTitle.size
    }

    override fun getItem(position: Int): Fragment? {
        // Out-of-range positions return null rather than throwing.
        return if (position < fragments.size && position >= 0)
            fragments[position] else null
    }

    /**
     * The position is not bounds-checked here and relies on the pager asking only for positions
     * below getCount, which is 0 to 3.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { fragments[position] = it as Fragment }

    override fun onFiltersChanged(filters: AdvancedWorkoutsHistoryFilters) {
        for (f: Fragment? in fragments) {
            // Empty slots and pages without the listener interface fail the type check and are
            // skipped.
            if (f is IOnFiltersChangedListener) {
                f.onFiltersChanged(filters)
            }
        }
    }
    
    fun onHistoryChanged(isListUpdateNeeded: Boolean) {
        for (f: Fragment? in fragments) {
            // When isListUpdateNeeded is false, the list page falls to the second branch and is
            // notified only if it also implements OnHistoryChangedListener. Other pages
            // implementing that listener are notified whatever the flag is.
            if (f is AdvancedWorkoutsHistoryListFragment 
                && isListUpdateNeeded) {
                f.onHistoryChanged()
            } else if (f is OnHistoryChangedListener) {
                f.onHistoryChanged()
            }
        }
    }

    init {
        // The order here sets the tab order: index 0 is the list, and the stats pages with 0, 1
        // and 2 sit at positions 1 to 3, next to the weekly, monthly and yearly titles.
        fragments = arrayOf(
            AdvancedWorkoutsHistoryListFragment.newInstance(),
            AdvancedWorkoutsHistoryStatsFragment.newInstance(0),
            AdvancedWorkoutsHistoryStatsFragment.newInstance(1),
            AdvancedWorkoutsHistoryStatsFragment.newInstance(2)
        )
    }

}
