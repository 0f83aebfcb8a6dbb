/*
 * Lays out activity_training_plans_details through data binding with Unit as its data. It holds
 * the list adapter for the plan's exercises and a toaster for showing messages.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.view

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.ActivityTrainingPlansDetailsBinding
import com.tortevo.mobile.advanced_workouts.training_plans.details.adapter.TrainingPlansDetailsListAdapter
import com.tortevo.mobile.advanced_workouts.training_plans.details.presenter.TrainingPlansDetailsPresenter
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView

class TrainingPlansDetailsView(
    val adapter: TrainingPlansDetailsListAdapter,
    val toaster: IToaster
) : DataBindingView<ActivityTrainingPlansDetailsBinding, Unit, TrainingPlansDetailsPresenter>(R.layout.activity_training_plans_details)
