/*
 * Presenter of the training plan details screen, adding nothing to BasePresenter.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.presenter

import com.tortevo.mobile.advanced_workouts.training_plans.details.view.TrainingPlansDetailsView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter

class TrainingPlansDetailsPresenter : BasePresenter<TrainingPlansDetailsView>()
