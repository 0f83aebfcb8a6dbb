package com.tortevo.mobile.advanced_workouts.training_plans.dto

/**
 * The values entered for an exercise: one set of simple values or a list of sets.
 */
interface IAttributesValue
