/*
 * The edit screen, whose view and presenter come from the base activity's type arguments. It
 * reports no analytics screen name and is injected through AndroidInjection.
 */
package com.tortevo.mobile.advanced_workouts.edit

import com.tortevo.mobile.advanced_workouts.edit.presenter.AdvancedWorkoutsEditPresenter
import com.tortevo.mobile.advanced_workouts.edit.view.AdvancedWorkoutsEditView
import com.tortevo.mobile.core.ui.MVPActivityBase2
import dagger.android.AndroidInjection

class AdvancedWorkoutsEditActivity : MVPActivityBase2<AdvancedWorkoutsEditView, AdvancedWorkoutsEditPresenter>() {

    override fun getAnalyticsScreenName(): String? = null

    override fun injectMVPComponents() = AndroidInjection.inject(this)
}
