/*
 * Shows notifications in a vertical RecyclerView with pull-to-refresh, and swaps the list for a
 * single text view while data is loading or when there are none. initViewComponents sets up the
 * list and wraps it in the refresh layout; the refresh gesture is passed to actionsListener. The
 * show* and refresh-state methods are then called from outside. pullToRefreshLayout is lateinit,
 * so setRefreshStarted and setRefreshComplete throw if called before initViewComponents.
 */
package com.tortevo.mobile.notificationcenter.ui.view

import android.support.v4.content.ContextCompat
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.ui.widget.SwipeRefreshLayoutTortevo
import com.tortevo.mobile.core.ui.widget.recycler.DividerItemDecoration
import com.tortevo.mobile.databinding.ViewNotificationCenterListBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.notificationcenter.model.Notification
import com.tortevo.mobile.notificationcenter.ui.adapter.NotificationCenterAdapter
import com.tortevo.mobile.notificationcenter.ui.listeners.INotificationCenterActionListener

@ScreenScope
open class NotificationCenterView(val adapter: NotificationCenterAdapter)
    : DataBindingView<ViewNotificationCenterListBinding, Notification, INotificationCenterActionListener>(R.layout.view_notification_center_list),
        INotificationCenterView {


    private lateinit var pullToRefreshLayout: SwipeRefreshLayoutTortevo

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)

        with(binding.recyclerView) {
            // The qualified this is needed because inside with(), a plain `adapter` would mean the
            // RecyclerView's own adapter property.
            adapter = this@NotificationCenterView.adapter
            layoutManager = LinearLayoutManager(viewContext)

            // With change animations off, a changed item is redrawn in place rather than
            // cross-faded between old and new views.
            itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }

            val dividerColor = ContextCompat.getColor(viewContext, R.color.list_divider)
            // toInt() drops the fraction, so a dimension of 0.75px gives a divider height of 0.
            val dividerHeight = viewContext.resources.getDimension(R.dimen.very_thin_divider_height).toInt()
            addItemDecoration(DividerItemDecoration(dividerColor, dividerHeight))
        }

        initPullToRefresh(SwipeRefreshLayoutTortevo.on(binding.recyclerView).create())
    }

    private fun initPullToRefresh(tortevoSwipeRefreshLayout: SwipeRefreshLayoutTortevo) {
        pullToRefreshLayout = tortevoSwipeRefreshLayout

        pullToRefreshLayout.setOnRefreshListener {
            // The view does not reload anything itself; whoever implements the listener starts the
            // refresh.
            actionsListener.onRefresh()
        }

        pullToRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_dark)

    }

    override fun showLoadingDataMessage() {
        // The loading and empty states share listEmptyView and differ only in its text;
        // showDataState hides it again.
        binding.recyclerView.visibility = View.GONE
        binding.listEmptyView.visibility = View.VISIBLE
        binding.listEmptyView.text = viewContext.getString(R.string.android_loading_data)
    }

    override fun showEmptyData() {
        binding.recyclerView.visibility = View.GONE
        binding.listEmptyView.visibility = View.VISIBLE
        binding.listEmptyView.text = viewContext.getString(R.string.no_notifications)
    }

    override fun showDataState() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.listEmptyView.visibility = View.GONE
    }

    override fun toggleExpandItem(notificationId: String) {
        adapter.toggleExpand(notificationId)
    }

    override fun setRefreshComplete() {
        // post queues the change on the UI thread behind work already waiting there, rather than
        // setting it immediately.
        pullToRefreshLayout.post {
            pullToRefreshLayout.isRefreshing = false
        }
    }

    override fun setRefreshStarted() {
        pullToRefreshLayout.post {
            pullToRefreshLayout.isRefreshing = true
        }
    }
}
