/*
 * Shows one period's totals as four label-value lines in a single text view, with previous and
 * next buttons wired to the actions listener. setData enables next from the flag it is given and
 * shows the empty view when there is no summary. showProgress also hides the empty view, while
 * hideProgress leaves it hidden until the next setData.
 */
package com.tortevo.mobile.advanced_workouts.history.stats.view

import android.view.View
import android.widget.TextView

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.stats.adapter.AdvancedWorkoutsHistoryStatsDataAdapterArguments
import com.tortevo.mobile.advanced_workouts.history.stats.adapter.IAdvancedWorkoutsHistoryStatsDataAdapter
import com.tortevo.mobile.advanced_workouts.history.stats.listeners.IAdvancedWorkoutsHistoryStatsActionsListener
import com.tortevo.mobile.advanced_workouts.history.HistoryLayoutView
import com.tortevo.mobile.inject.scopes.ScreenScope

/**
 * One period's totals, with buttons to older and newer periods.
 */
@ScreenScope
class AdvancedWorkoutsHistoryStatsView : HistoryLayoutView<Any?, IAdvancedWorkoutsHistoryStatsActionsListener>(R.layout.fragment_advanced_workouts_history_stats),
        IAdvancedWorkoutsHistoryStatsView, IAdvancedWorkoutsHistoryStatsDataAdapter {

    /**
     * These are set in initViewComponents, and using any of them earlier throws.
     */
    private lateinit var progress: View
    private lateinit var next: View
    private lateinit var summary: TextView
    private lateinit var emptyView: View

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        progress = view(R.id.progress)
        next = view(R.id.btn_next)
        summary = view(R.id.stats_summary)
        emptyView = view(R.id.empty_view)
        view<View>(R.id.btn_previous).setOnClickListener { actionsListener.onPreviousDateClicked() }
        next.setOnClickListener { actionsListener.onNextDateClicked() }
    }

    override fun setData(data: AdvancedWorkoutsHistoryStatsDataAdapterArguments) {
        // Only next is ever disabled here; the previous button stays enabled.
        next.isEnabled = data.couldShowNextPage
        emptyView.visibility = if (data.summary == null) View.VISIBLE else View.GONE
        // Joins each localized label with its value. For example, 5, 30, 2.5 and 200 give four
        // lines such as "<exercises label>: 5". Distance prints as a Double, so 3 shows as 3.0,
        // and with no summary the text is cleared.
        summary.text = data.summary?.let {
            "${getString(R.string.exercises)}: ${it.exercises}\n${getString(R.string.duration)}: ${it.duration}\n" +
                    "${getString(R.string.distance)}: ${it.distance}\n${getString(R.string.calories)}: ${it.calories}"
        } ?: ""
    }

    override fun showProgress() {
        progress.visibility = View.VISIBLE
        emptyView.visibility = View.GONE
    }

    override fun hideProgress() {
        progress.visibility = View.GONE
    }
}
