/*
 * Hosts the tabbed advanced-workouts screen, with the presenter and tab view supplied through
 * dagger injection. createIntent launches the screen as single-top. When an instance is already on
 * top, onNewIntent reads the extra exercises and passes them to the presenter instead of starting
 * a second screen. The history menu item's visibility comes from a flag that the toolbar callbacks
 * toggle before rebuilding the menu. Back presses go to the presenter first, and the default back
 * behaviour runs only once the presenter calls onBackPressedApproved.
 */
package com.tortevo.mobile.advanced_workouts.tab

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.tab.AdvancedWorkoutsHistoryTabbedActivity
import com.tortevo.mobile.advanced_workouts.list.listeners.OnBackPresureApprovedListener
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.tab.presenter.AdvancedWorkoutsTabPresenter
import com.tortevo.mobile.advanced_workouts.tab.view.AdvancedWorkoutsTabView
import com.tortevo.mobile.advanced_workouts.tab.view.IAdvancedWorkoutsTabView
import com.tortevo.mobile.advanced_workouts.tab.view.IAdvancedWorkoutsToolbarView
import com.tortevo.mobile.core.ui.MVPActivityBase2
import dagger.android.AndroidInjection
import java.util.ArrayList

class AdvancedWorkoutsTabbedActivity : MVPActivityBase2<AdvancedWorkoutsTabView, AdvancedWorkoutsTabPresenter>(), OnBackPresureApprovedListener, IAdvancedWorkoutsToolbarView {

    /**
     * Read on every menu (re)creation; starts visible until hideHistoryButton runs.
     */
    private var isHistoryButtonVisible : Boolean = true

    val tabsView: IAdvancedWorkoutsTabView
        get() = viewMVP

    override fun getAnalyticsScreenName(): String? = ""

    override fun injectMVPComponents() = AndroidInjection.inject(this)

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.advanced_workouts_list_menu, menu)
        menu.findItem(R.id.menu_history).isVisible = isHistoryButtonVisible
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens history but still passes the item to super, so the base class sees every
        // selection.
        if (item.itemId == R.id.menu_history)
            startActivity(AdvancedWorkoutsHistoryTabbedActivity.createIntent(this))
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing intent or extra becomes an empty list, so the presenter is always given a
        // non-null list.
        val newExercises = intent?.getParcelableArrayListExtra<AdvancedWorkoutsExercise>(EXTRA_EXERCISES) ?: arrayListOf()
        presenter.onAddExercises(newExercises)
        // Replacing the stored intent makes later getIntent calls return this newest intent, not
        // the launching one.
        setIntent(intent)
    }

    /**
     * invalidateOptionsMenu makes onCreateOptionsMenu run again, which applies the updated flag.
     */
    override fun showHistoryButton() {
        isHistoryButtonVisible = true
        invalidateOptionsMenu()
    }

    override fun hideHistoryButton() {
        isHistoryButtonVisible = false
        invalidateOptionsMenu()
    }

    /**
     * The default back handling is withheld here; the presenter decides whether to approve it.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    /**
     * Invoked once the presenter approves, performing the activity's normal back handling.
     */
    override fun onBackPressedApproved() {
        super.onBackPressed()
    }

    companion object {

        val EXTRA_EXERCISES = "EXTRA_EXERCISES"
        val EXTRA_FLOW = "EXTRA_FLOW"
        val EXTRA_LIBRARY_SOURCE = "EXTRA_LIBRARY_SOURCE"

        val FLOW_EMPTY = -1
        val FLOW_ADD_EXERCISE_TEMPLATE_CREATION = 0
        val FLOW_ADD_EXERCISE_MISSING_WORKOUT = 1

        /**
         * JvmOverloads generates Java overloads for each trailing default, e.g.
         * createIntent(context) sends an empty list, FLOW_EMPTY and a null library source.
         */
        @JvmOverloads
        fun createIntent(
                context: Context,
                exercises: ArrayList<AdvancedWorkoutsExercise> = arrayListOf(),
                flowType: Int = FLOW_EMPTY,
                librarySource: String? = null): Intent {

            return Intent(context, AdvancedWorkoutsTabbedActivity::class.java)
                    .apply {
                        putExtra(EXTRA_EXERCISES, exercises)
                        putExtra(EXTRA_FLOW, flowType)
                        putExtra(EXTRA_LIBRARY_SOURCE, librarySource)
                        // With SINGLE_TOP, launching while this activity is already on top reuses
                        // it and delivers the intent to onNewIntent.
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }

        }
    }

}
