package com.tortevo.mobile.advanced_workouts.welcome_link.presenter

import com.tortevo.mobile.advanced_workouts.welcome_link.listeners.IAdvancedWorkoutsLinkActionsListener
import com.tortevo.mobile.advanced_workouts.welcome_link.navigation.IAdvancedWorkoutsWelcomeLinkNavigation
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.egym.registration.navigation.IEGymLinkingRegistrationStartNavigation
import com.tortevo.mobile.egym.welcome.model.EGymUserInfo
import com.tortevo.mobile.record_workout.model.LinkingStatus

/**
 * Leads the member from the advanced workouts welcome into linking an eGym account.
 */
class AdvancedWorkoutsWelcomeLinkPresenter(
    val navigation: IAdvancedWorkoutsWelcomeLinkNavigation,
    val egymNavigation: IEGymLinkingRegistrationStartNavigation,
    val analyticsTracker: AnalyticsTracker,
    val eGymUserInfo: EGymUserInfo,
    val linkingStatusPreference: IPreference<LinkingStatus>
) : BasePresenter<BaseView<IAdvancedWorkoutsLinkActionsListener>>(), IAdvancedWorkoutsLinkActionsListener
