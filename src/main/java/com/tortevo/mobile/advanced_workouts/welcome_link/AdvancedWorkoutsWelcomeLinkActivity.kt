/*
 * Hosts the screen that leads into linking an eGym account. The activity also serves as that
 * screen's navigation, and Dagger supplies its view and presenter.
 */
package com.tortevo.mobile.advanced_workouts.welcome_link

import com.tortevo.mobile.advanced_workouts.welcome_link.listeners.IAdvancedWorkoutsLinkActionsListener
import com.tortevo.mobile.advanced_workouts.welcome_link.navigation.IAdvancedWorkoutsWelcomeLinkNavigation
import com.tortevo.mobile.advanced_workouts.welcome_link.presenter.AdvancedWorkoutsWelcomeLinkPresenter
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.core.ui.MVPActivityBase2
import dagger.android.AndroidInjection

class AdvancedWorkoutsWelcomeLinkActivity :
    MVPActivityBase2<BaseView<IAdvancedWorkoutsLinkActionsListener>, AdvancedWorkoutsWelcomeLinkPresenter>(),
    IAdvancedWorkoutsWelcomeLinkNavigation {

    /**
     * No screen name is reported to analytics.
     */
    override fun getAnalyticsScreenName(): String? = null

    /**
     * Members are injected through AndroidInjection.
     */
    override fun injectMVPComponents() = AndroidInjection.inject(this)
}
