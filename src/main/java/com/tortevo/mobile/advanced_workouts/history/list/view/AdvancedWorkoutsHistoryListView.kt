/*
 * Binds the history list layout. It wires the adapter and scroll paging to the actions listener,
 * and shows the delete button only while the adapter reports marks. It switches among the list,
 * progress, empty and no-match panels so that just one is visible. The non-blocking progress and
 * the delete button sit outside that switch and are toggled on their own.
 */
package com.tortevo.mobile.advanced_workouts.history.list.view

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.list.adapter.AdvancedWorkoutsHistoryListAdapter
import com.tortevo.mobile.advanced_workouts.history.list.listeners.IAdvancedWorkoutsHistoryListActionsListener
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.advanced_workouts.history.HistoryLayoutView
import com.tortevo.mobile.inject.scopes.ScreenScope

/**
 * The history list with its progress, empty and no-match states, and a delete button while
 * exercises are marked.
 */
@ScreenScope
class AdvancedWorkoutsHistoryListView(private val adapter: AdvancedWorkoutsHistoryListAdapter) :
        HistoryLayoutView<Any?, IAdvancedWorkoutsHistoryListActionsListener>(R.layout.fragment_advanced_workouts_history_list), IAdvancedWorkoutsHistoryListView, Progressing {

    /**
     * All view fields are set in initViewComponents, and touching any of them before it runs
     * throws.
     */
    private lateinit var list: RecyclerView
    private lateinit var progress: View
    private lateinit var nonBlockingProgress: View
    private lateinit var emptyView: View
    private lateinit var emptyFiltersView: View
    private lateinit var deleteButton: Button

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        list = view(R.id.history_list)
        progress = view(R.id.progress)
        nonBlockingProgress = view(R.id.non_blocking_progress)
        emptyView = view(R.id.empty_view)
        emptyFiltersView = view(R.id.empty_filters_view)
        deleteButton = view(R.id.btn_delete)
        val layoutManager = LinearLayoutManager(rootView.context)
        list.layoutManager = layoutManager
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Fires on scroll state changes rather than on every pixel moved. The listener
                // decides from the range and count whether to load the next page.
                actionsListener.loadMoreAfterScroll(layoutManager.findFirstVisibleItemPosition(),
                        layoutManager.findLastVisibleItemPosition(), adapter.itemCount, newState)
            }
        })
        // Ties the delete button to the adapter's selection reports, so marking, unmarking and
        // reloads all update it.
        adapter.onSelectionChanged = { deleteButton.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE }
        // Reads the marks at tap time, so the list sent is the current selection.
        deleteButton.setOnClickListener { actionsListener.onExercisesRemove(adapter.selectedExercises()) }
        view<View>(R.id.btn_change_filters).setOnClickListener { actionsListener.onChangeFilters() }
        // Tapping the empty state asks for a refresh.
        emptyView.setOnClickListener { actionsListener.onRefreshClicked() }
        // Both start hidden, and the delete button stays hidden until the first non-empty
        // selection report.
        nonBlockingProgress.visibility = View.GONE
        deleteButton.visibility = View.GONE
    }

    /**
     * Changes only the blocking progress and leaves the other panels as they are, unlike
     * showProgressView.
     */
    override fun showProgress() {
        progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progress.visibility = View.GONE
    }

    override fun showProgressView() = showOnly(progress)

    override fun showNonBlockingProgress() {
        nonBlockingProgress.visibility = View.VISIBLE
    }

    override fun hideNonBlockingProgress() {
        nonBlockingProgress.visibility = View.GONE
    }

    override fun showEmptyFiltersView() = showOnly(emptyFiltersView)

    override fun showEmptyView() = showOnly(emptyView)

    override fun showListView() = showOnly(list)

    /**
     * Switches only these four views, leaving nonBlockingProgress and deleteButton untouched.
     * Passing any other view hides all four.
     */
    private fun showOnly(shown: View) {
        for (view in listOf(list, progress, emptyView, emptyFiltersView)) {
            view.visibility = if (view == shown) View.VISIBLE else View.GONE
        }
    }
}
