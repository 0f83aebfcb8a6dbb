/*
 * Builds the exercise's form in the details layout and turns the member's edits back into a copy
 * of the exercise when Save is tapped. displayData fills in the title. It adds a label and an edit
 * field for each simple attribute and keeps the fields in attribute order, so the Save handler can
 * pair each field with its attribute again.
 */
package com.tortevo.mobile.advanced_workouts.details.view

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.details.listeners.IAdvancedWorkoutsExerciseDetailsActionsListener
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2

/**
 * The exercise's template in the details screen's layout: its name, a field for the value of each simple attribute,
 * and Save, which hands the listener the exercise with the values as the member left them.
 */
class AdvancedWorkoutsExerciseTemplateView : BaseDataView2<AdvancedWorkoutsExercise, IAdvancedWorkoutsExerciseDetailsActionsListener>(),
    BaseView<IAdvancedWorkoutsExerciseDetailsActionsListener> {

    override fun displayData(exercise: AdvancedWorkoutsExercise) {
        rootView.requireViewById<TextView>(R.id.exercise_title).text = exercise.label
        val attributesLayout = rootView.requireViewById<ViewGroup>(R.id.exercise_attributes)
        // There is one entry per attribute, in the same order: an EditText for a
        // SimpleAttributeDTO and null for any other kind. Index i of fields therefore always
        // belongs to attribute i.
        val fields = exercise.attributes.map { attribute ->
            (attribute as? SimpleAttributeDTO)?.let {
                // When an attribute has no label, its code is shown instead.
                attributesLayout.addView(TextView(viewContext).apply { text = it.label ?: it.code })
                EditText(viewContext).apply { setText(it.value) }.also(attributesLayout::addView)
            }
        }
        rootView.requireViewById<View>(R.id.save_exercise_btn).setOnClickListener {
            // The texts are read when Save is tapped, not when the form is shown. With attributes
            // [simple, other, simple] and fields [edit, null, edit], the first and third
            // attributes get their field's text as their value, and the second is passed on
            // unchanged.
            actionsListener.onSaveExercise(exercise.copy(attributes = exercise.attributes.zip(fields) { attribute, field ->
                field?.let { (attribute as SimpleAttributeDTO).copy(value = it.text.toString()) } ?: attribute
            }))
        }
    }
}
