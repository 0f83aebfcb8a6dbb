/*
 * Sets up the workout tracking screen: a horizontal pager whose pages come from the view model,
 * plus a horizontal RecyclerView indicator filled with that pager adapter's exercises.
 * initViewComponents binds the view model, styles the pager, wires the indicator and links page
 * selection to the indicator's highlight and scroll. changePage and notifyDataChanged act on these
 * views afterwards, so they rely on initViewComponents having run first.
 */
package com.tortevo.mobile.advanced_workouts.track.view

import android.support.v4.view.ViewPager
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedWorkoutsTrackBinding
import com.tortevo.mobile.advanced_workouts.track.adapter.AdvancedWorkoutsTrackAdapter
import com.tortevo.mobile.advanced_workouts.track.adapter.AdvancedWorkoutsTrackIndicatorAdapter
import com.tortevo.mobile.advanced_workouts.track.listeners.IAdvancedWorkoutsTrackActionsListener
import com.tortevo.mobile.core.ui.widget.recycler.CenterLayoutManager
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.tabbed.model.TabbedViewModel
import com.tortevo.mobile.tabbed.view.TabbedView

@ScreenScope
class AdvancedWorkoutsTrackView(
    val dataViewModel: TabbedViewModel,
    val indicatorAdapter: AdvancedWorkoutsTrackIndicatorAdapter
) : TabbedView<IAdvancedWorkoutsTrackActionsListener, ActivityAdvancedWorkoutsTrackBinding>(R.layout.activity_advanced_workouts_track), IAdvancedWorkoutsTrackView {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        displayData(dataViewModel)
        // Without clipping, pages can draw into the pager's padding, so neighbouring pages can
        // show beside the current one.
        binding.pager.clipToPadding = false
        binding.pager.pageMargin = UIUtils.dpToPx(8)

        // False keeps the normal drawing order of pages while the transformer resizes and fades
        // them.
        binding.pager.setPageTransformer(false, ResizeWithAlphaPagerTransformer())

        binding.pageIndicator.layoutManager = CenterLayoutManager(viewContext, LinearLayoutManager.HORIZONTAL, false)
        binding.pageIndicator.itemAnimator = DefaultItemAnimator()
        binding.pageIndicator.adapter = indicatorAdapter
        // Throws ClassCastException if the view model supplies any other pager adapter type.
        val adapter = dataViewModel.pages() as AdvancedWorkoutsTrackAdapter
        // onPageSelected reuses the pager position as the indicator position, so this list has to
        // line up one-to-one with the pages.
        indicatorAdapter.setData(adapter.getExercises())
        binding.pager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the indicator's highlight and scroll position in step with the pager; TabbedView
            // tells the listener about the page change.
            override fun onPageSelected(position: Int) {
                indicatorAdapter.selectedPosition = position
                binding.pageIndicator.layoutManager?.smoothScrollToPosition(binding.pageIndicator, RecyclerView.State(), position)
            }

        })
        // Replaces the pager's private scroller to change the page scroll animation
        try {
            // getDeclaredField looks only at the runtime class, so on a ViewPager subclass the
            // lookup throws and the default scroller stays.
            val field = binding.pager.javaClass.getDeclaredField("mScroller")
            field.isAccessible = true
            field.set(binding.pager, SmoothScroller(viewContext))
        } catch (e: Exception) {
            // A failure is only printed, and the pager keeps its default scroll animation.
            e.printStackTrace()
        }
    }
    override fun changePage(newPage: Int) {
        // Waits 200 ms before the animated scroll; the safe calls make the deferred call do
        // nothing if the binding is gone by then.
        binding?.pager?.postDelayed({binding?.pager?.setCurrentItem(newPage,true)}, 200)
    }
    override fun notifyDataChanged() {
        // Only the indicator is refreshed here, not the pager adapter.
        indicatorAdapter.notifyDataSetChanged()
    }
}
