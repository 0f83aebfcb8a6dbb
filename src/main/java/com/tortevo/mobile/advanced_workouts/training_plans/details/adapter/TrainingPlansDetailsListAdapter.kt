package com.tortevo.mobile.advanced_workouts.training_plans.details.adapter

/**
 * The exercises of the training plan shown.
 */
class TrainingPlansDetailsListAdapter
