/*
 * Lays out activity_advanced_workouts_welcome_link through data binding with no data of its own.
 * Its actions listener is an IAdvancedWorkoutsLinkActionsListener, which the presenter implements.
 */
package com.tortevo.mobile.advanced_workouts.welcome_link.view

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedWorkoutsWelcomeLinkBinding
import com.tortevo.mobile.advanced_workouts.welcome_link.listeners.IAdvancedWorkoutsLinkActionsListener
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView

class AdvancedWorkoutsWelcomeLinkView :
    DataBindingView<ActivityAdvancedWorkoutsWelcomeLinkBinding, Unit, IAdvancedWorkoutsLinkActionsListener>(R.layout.activity_advanced_workouts_welcome_link),
    BaseView<IAdvancedWorkoutsLinkActionsListener>
