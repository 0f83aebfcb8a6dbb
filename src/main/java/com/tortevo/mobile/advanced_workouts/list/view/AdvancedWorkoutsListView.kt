/*
 * Drives the advanced-workouts list screen: a RecyclerView backed by the injected adapter, a
 * search field, a progress indicator and two empty states. During view setup it wires the recycler
 * with dividers, sticky headers and a non-fading item animator. It then forwards search text and
 * focus events to the actions listener. The presenter side switches between four mutually
 * exclusive states, and each show method makes exactly one of the four views visible.
 */
package com.tortevo.mobile.advanced_workouts.list.view

import android.support.v4.content.ContextCompat
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedWorkoutsListBinding
import com.tortevo.mobile.advanced_workouts.list.adapter.AdvancedWorkoutsListAdapter
import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListActionsListener
import com.tortevo.mobile.core.presentation.adapter.decorations.StickyHeaderDecoration
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.ui.widget.recycler.DividerItemDecoration
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class AdvancedWorkoutsListView(
        val adapter: AdvancedWorkoutsListAdapter
): DataBindingView<ActivityAdvancedWorkoutsListBinding, Unit, IAdvancedWorkoutsListActionsListener>(R.layout.activity_advanced_workouts_list), IAdvancedWorkoutsListView {

    /**
     * The base class must run first because it supplies binding, viewContext and actionsListener
     * used below.
     */
    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)

        with (binding.recyclerView) {
            // Inside with(recyclerView), a bare adapter would mean the RecyclerView's own
            // property, so the qualified reference picks the constructor-injected adapter.
            adapter = this@AdvancedWorkoutsListView.adapter
            layoutManager = LinearLayoutManager(viewContext)

            val animator = DefaultItemAnimator()
            // Disabling change animations stops the cross-fade when an item is rebound through a
            // change notification.
            animator.supportsChangeAnimations = false
            itemAnimator = animator

            addItemDecoration(DividerItemDecoration(
                    ContextCompat.getColor(viewContext, R.color.gray1),
                    viewContext.resources.getDimension(R.dimen.thin_divider_height).toInt()
            ))

            // The adapter must implement StickyHeaderInfo or this cast throws during setup; the
            // decoration also gets the RecyclerView itself.
            addItemDecoration(StickyHeaderDecoration(this@AdvancedWorkoutsListView.adapter as StickyHeaderDecoration.StickyHeaderInfo, this))
        }

        binding.apply {
            searchView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                // Sends the whole current text after every edit, including deletions down to an
                // empty string.
                override fun afterTextChanged(s: Editable?) {
                    actionsListener.onQueryTextChange(s.toString())
                }
            })

            searchView.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    // Only gaining focus starts a query; losing focus sends nothing.
                    if (hasFocus)
                        actionsListener.onStartQuery()
                }
            }
        }
    }

    /**
     * Each of these four methods hides the other three views, so calling any one fully replaces
     * the previous state.
     */
    override fun showListView() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.emptySearchView.visibility = View.GONE
    }

    override fun showProgressView() {
        binding.recyclerView.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        binding.emptySearchView.visibility = View.GONE
    }

    override fun showEmptyView() {
        binding.recyclerView.visibility = View.GONE
        binding.progress.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.emptySearchView.visibility = View.GONE
    }

    override fun showEmptySearchView() {
        binding.recyclerView.visibility = View.GONE
        binding.progress.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.emptySearchView.visibility = View.VISIBLE
    }

}
