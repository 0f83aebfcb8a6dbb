/*
 * Hosts the history filter screen, with the presenter driving the view and this activity acting as
 * its navigation. Filters arrive under EXTRA_FILTERS through createIntent and go back to the
 * caller as an activity result under the same key. A Clear all menu item is shown or hidden on the
 * presenter's request; its state lives in a field because the menu is rebuilt after every
 * invalidateOptionsMenu.
 */
package com.tortevo.mobile.advanced_workouts.history.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.filter.model.AdvancedWorkoutsHistoryFilters
import com.tortevo.mobile.advanced_workouts.history.filter.navigation.IAdvancedWorkoutsHistoryFiltersNavigation
import com.tortevo.mobile.advanced_workouts.history.filter.presenter.AdvancedWorkoutsHistoryFiltersPresenter
import com.tortevo.mobile.advanced_workouts.history.filter.view.AdvancedWorkoutsHistoryFiltersView
import com.tortevo.mobile.advanced_workouts.history.tab.adapter.FilterArguments
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2

import dagger.android.AndroidInjection

class AdvancedWorkoutsHistoryFiltersActivity : MVPActivityBase2<AdvancedWorkoutsHistoryFiltersView, AdvancedWorkoutsHistoryFiltersPresenter>(), IAdvancedWorkoutsHistoryFiltersNavigation {

    /**
     * Read only in onCreateOptionsMenu. showClearAll and hideClearAll set it and then invalidate
     * the menu, so the new value is applied on the next rebuild.
     */
    private var isClearAllVisible: Boolean = false

    override fun getAnalyticsScreenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
    }

    override fun injectMVPComponents() = AndroidInjection.inject(this)

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.class_filter, menu)
        menu.findItem(R.id.menu_clear_all).isVisible = isClearAllVisible
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_clear_all) {
            presenter.clearAll()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }


    /**
     * Back does not use the default finish. It returns the presenter's originalFilters through
     * goBack, with RESULT_OK rather than a cancelled result.
     */
    override fun onBackPressed() {
        goBack(presenter.originalFilters)
    }

    override fun goBack(filters: AdvancedWorkoutsHistoryFilters?) {
        val result = Intent()

        // A null filter leaves the extra out, but the result is still RESULT_OK with an empty
        // Intent, so the caller has to handle a missing extra.
        if (filters != null) {
            result.putExtra(EXTRA_FILTERS, filters)
        }

        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun hideClearAll() {
        isClearAllVisible = false
        invalidateOptionsMenu()
    }

    override fun showClearAll() {
        isClearAllVisible = true
        invalidateOptionsMenu()
    }

    companion object {

        const val EXTRA_FILTERS = "EXTRA_FILTERS"

        /**
         * The input under EXTRA_FILTERS is FilterArguments, while goBack puts
         * AdvancedWorkoutsHistoryFilters under the same key. Each side must read the type that
         * matches its direction.
         */
        fun createIntent(context: Context, filters: FilterArguments?): Intent =
            Intent(context, AdvancedWorkoutsHistoryFiltersActivity::class.java).putExtra(EXTRA_FILTERS, filters)
    }
}
