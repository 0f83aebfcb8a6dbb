/*
 * Builds the workout form from seven included field layouts, mapped in one pass into slots 1 to 7
 * and each registered as contained. Four are button-style fields (date, time, type, machine type)
 * and three are plain text-input fields (duration, distance, calories). Setting viewModel splits
 * it into three sub-models, and the date, duration, distance and calories fields receive none
 * here. executeBindings refreshes all seven children in slot order, while hasPendingBindings
 * consults only the three that receive a model.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.R;
import com.tortevo.mobile.workouts.viewmodel.CreateOrEditWorkoutViewModel;

/**
 * Binds the create-or-edit-workout form: its variable viewModel labels the type, machine type and time fields.
 */
public class ViewCreateOrEditWorkoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 8 covers the root at slot 0 plus the seven includes, and setIncludes at index 0
        // places them all directly under the root.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        // The three parallel arrays pair each include name with its slot and layout resource.
        // Slots 1 to 4 use the button text-input layout and slots 5 to 7 the plain text-input
        // layout, matching the casts in the constructor.
        sIncludes.setIncludes(0, new String[] {"view_form_button_textinput_field_db", "view_form_button_textinput_field_db", "view_form_button_textinput_field_db", "view_form_button_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db"},
                new int[] {1, 2, 3, 4, 5, 6, 7},
                new int[] {R.layout.view_form_button_textinput_field_db, R.layout.view_form_button_textinput_field_db, R.layout.view_form_button_textinput_field_db, R.layout.view_form_button_textinput_field_db, R.layout.view_form_textinput_field_db, R.layout.view_form_textinput_field_db, R.layout.view_form_textinput_field_db});
        // Stays empty because every view this binding keeps comes from an include, not from an id
        // lookup.
        sViewsWithIds = new android.util.SparseIntArray();
    }

    public final com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding workoutDateContainer;
    public final com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding workoutTimeContainer;
    public final com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding workoutTypeContainer;
    public final com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding workoutMachineTypeContainer;
    public final ViewFormTextinputFieldDbBinding workoutDurationContainer;
    public final ViewFormTextinputFieldDbBinding workoutDistanceContainer;
    public final ViewFormTextinputFieldDbBinding workoutCaloriesContainer;

    public ViewCreateOrEditWorkoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // These casts fix which include is which: slot 1 is date, 2 time, 3 type, 4 machine type,
        // 5 duration, 6 distance and 7 calories. Reordering the include arrays without changing
        // these casts would put a field in the wrong place or throw on a type mismatch.
        this.workoutDateContainer = (com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding) bindings[1];
        // Each contained child treats this binding as its parent, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.workoutDateContainer);
        this.workoutTimeContainer = (com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding) bindings[2];
        setContainedBinding(this.workoutTimeContainer);
        this.workoutTypeContainer = (com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding) bindings[3];
        setContainedBinding(this.workoutTypeContainer);
        this.workoutMachineTypeContainer = (com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding) bindings[4];
        setContainedBinding(this.workoutMachineTypeContainer);
        this.workoutDurationContainer = (ViewFormTextinputFieldDbBinding) bindings[5];
        setContainedBinding(this.workoutDurationContainer);
        this.workoutDistanceContainer = (ViewFormTextinputFieldDbBinding) bindings[6];
        setContainedBinding(this.workoutDistanceContainer);
        this.workoutCaloriesContainer = (ViewFormTextinputFieldDbBinding) bindings[7];
        setContainedBinding(this.workoutCaloriesContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Short-circuits in the order type, machine type, time; the other four children are never
        // asked.
        return workoutTypeContainer.hasPendingBindings() || workoutMachineTypeContainer.hasPendingBindings()
                || workoutTimeContainer.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // A value that is not a CreateOrEditWorkoutViewModel throws ClassCastException here; null
        // is allowed and is handled below.
        CreateOrEditWorkoutViewModel viewModel = (CreateOrEditWorkoutViewModel) variable;
        // A null model passes null to each of the three fields rather than skipping them.
        workoutTypeContainer.setViewModel(viewModel == null ? null : viewModel.workoutTypeViewModel());
        workoutMachineTypeContainer.setViewModel(viewModel == null ? null : viewModel.workoutMachineTypeViewModel());
        workoutTimeContainer.setViewModel(viewModel == null ? null : viewModel.workoutTimeViewModel());
        // Nothing is kept on this binding itself; the sub-models live only in the three fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Executes the children in slot order from 1 to 7, including the four that never receive a
        // model from setVariable.
        executeBindingsOn(workoutDateContainer);
        executeBindingsOn(workoutTimeContainer);
        executeBindingsOn(workoutTypeContainer);
        executeBindingsOn(workoutMachineTypeContainer);
        executeBindingsOn(workoutDurationContainer);
        executeBindingsOn(workoutDistanceContainer);
        executeBindingsOn(workoutCaloriesContainer);
    }

    public static ViewCreateOrEditWorkoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's marker; any other tag throws before the
        // includes are cast.
        if (!"layout/view_create_or_edit_workout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewCreateOrEditWorkoutBinding(bindingComponent, view);
    }
}
