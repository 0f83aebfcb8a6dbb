/*
 * Lays out the advanced workouts screen from activity_advanced_workouts_tab and shows the tab data
 * it is given.
 */
package com.tortevo.mobile.advanced_workouts.tab.view

import android.view.View
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedWorkoutsTabBinding
import com.tortevo.mobile.advanced_workouts.tab.presenter.AdvancedWorkoutsTabPresenter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.tabbed.model.TabbedViewModel
import com.tortevo.mobile.tabbed.view.TabbedView

/**
 * The pages of the advanced workouts screen.
 */
@ScreenScope
class AdvancedWorkoutsTabView(
    val dataViewModel: TabbedViewModel
) : TabbedView<AdvancedWorkoutsTabPresenter, ActivityAdvancedWorkoutsTabBinding>(R.layout.activity_advanced_workouts_tab), IAdvancedWorkoutsTabView {

    /**
     * dataViewModel is displayed once, when the view components are first set up, and only after
     * the base class's setup has run.
     */
    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        displayData(dataViewModel)
    }
}
