/*
 * Action listener of the track screen, adding nothing to TabbedActionListener.
 */
package com.tortevo.mobile.advanced_workouts.track.listeners

import com.tortevo.mobile.tabbed.view.TabbedActionListener

interface IAdvancedWorkoutsTrackActionsListener : TabbedActionListener
