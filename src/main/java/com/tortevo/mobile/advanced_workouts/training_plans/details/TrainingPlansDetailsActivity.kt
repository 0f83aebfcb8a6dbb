/*
 * Hosts the training plan details screen, with the base activity pairing its view and presenter
 * and Dagger supplying them.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details

import com.tortevo.mobile.advanced_workouts.training_plans.details.presenter.TrainingPlansDetailsPresenter
import com.tortevo.mobile.advanced_workouts.training_plans.details.view.TrainingPlansDetailsView
import com.tortevo.mobile.core.ui.MVPActivityBase2
import dagger.android.AndroidInjection

/**
 * The details of a training plan.
 */
class TrainingPlansDetailsActivity : MVPActivityBase2<TrainingPlansDetailsView, TrainingPlansDetailsPresenter>() {

    /**
     * No screen name is reported to analytics.
     */
    override fun getAnalyticsScreenName(): String? = null

    /**
     * Members are injected through AndroidInjection.
     */
    override fun injectMVPComponents() = AndroidInjection.inject(this)
}
