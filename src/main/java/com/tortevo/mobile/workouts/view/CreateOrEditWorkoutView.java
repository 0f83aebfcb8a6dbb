/*
 * Screen view for creating or editing a workout. It forwards taps and text edits on the form to
 * getActionsListener(), lets the listener read field text back, and shows the date and time
 * pickers, validation errors and toasts the listener asks for. initViewComponents must run before
 * any method that touches binding. displayData must run before errors on the workout type, machine
 * type and time fields can show, because it builds their error delegates from the view model's
 * labels; until then those three errors are skipped.
 */
package com.tortevo.mobile.workouts.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.Editable;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;
import com.tortevo.mobile.core.util.AfterTextChangedListener;
import com.tortevo.mobile.core.util.IDateTimeUseCase;
import com.tortevo.mobile.core.util.TextInputErrorDelegate;
import com.tortevo.mobile.databinding.ViewCreateOrEditWorkoutBinding;
import com.tortevo.mobile.inject.scopes.ScreenScope;
import com.tortevo.mobile.register.view.FormViewUtils;
import com.tortevo.mobile.register.view.actionlisteners.TrimFocusChangeListener;
import com.tortevo.mobile.workouts.listener.ICreateOrEditWorkoutActionListener;
import com.tortevo.mobile.workouts.viewmodel.CreateOrEditWorkoutValidationErrors;
import com.tortevo.mobile.workouts.viewmodel.CreateOrEditWorkoutViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

@ScreenScope
public class CreateOrEditWorkoutView extends DataBindingView<ViewCreateOrEditWorkoutBinding, CreateOrEditWorkoutViewModel, ICreateOrEditWorkoutActionListener>
        implements ICreateOrEditWorkoutView {

    private final IToaster toaster;
    /**
     * These delegates stay null until displayData runs; displayValidationErrors checks for null
     * and skips them.
     */
    private TextInputErrorDelegate workoutTypeDelegate;
    private TextInputErrorDelegate machineWorkoutTypeDelegate;
    private TextInputErrorDelegate workoutTimeDelegate;
    /**
     * Holds the model from the latest displayData call and is read only when the delegates are
     * built.
     */
    private CreateOrEditWorkoutViewModel viewModel;

    private final IDateTimeUseCase dateTimeUseCase;

    @Inject
    public CreateOrEditWorkoutView(IDateTimeUseCase dateTimeUseCase, IToaster toaster) {
        super(R.layout.view_create_or_edit_workout);
        this.toaster = toaster;
        this.dateTimeUseCase = dateTimeUseCase;
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);

        // Each container reuses a button named btnHomeClub as its tap target; the view only
        // reports the tap, and the listener decides which picker to open.
        binding.workoutDateContainer.btnHomeClub
                .setOnClickListener(view -> getActionsListener().onDateClicked());

        binding.workoutTimeContainer.btnHomeClub
                .setOnClickListener(view -> getActionsListener().onTimeClicked());
        binding.workoutTimeContainer.btnHomeClub.setAllCaps(true);

        binding.workoutTypeContainer.btnHomeClub
                .setOnClickListener(view -> getActionsListener().onWorkoutTypeClicked());

        binding.workoutMachineTypeContainer.btnHomeClub
                .setOnClickListener(view -> getActionsListener().onMachineTypeClicked());

        // The lambda ignores the value it is given, so the listener is only told that focus
        // changed and must read the field itself.
        binding.workoutDurationContainer.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(value -> getActionsListener().onDurationFocusChanged()));
        binding.workoutDurationContainer.entry.addTextChangedListener(new AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every edit with the whole current text, including an empty string
                // once the field is cleared.
                getActionsListener().onDurationTextChanged(s.toString());
            }
        });

        binding.workoutDistanceContainer.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(value -> getActionsListener().onDistanceFocusChanged()));
        binding.workoutDistanceContainer.entry.addTextChangedListener(new AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                getActionsListener().onDistanceTextChanged(s.toString());
            }
        });

        binding.workoutCaloriesContainer.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(value -> getActionsListener().onCaloriesFocusChanged()));
        binding.workoutCaloriesContainer.entry.addTextChangedListener(new AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                getActionsListener().onCaloriesTextChanged(s.toString());
            }
        });
    }

    /**
     * Each delegate is tied to its container's divider and error text and labelled with the
     * matching view model label; viewModel must already be set, or the label lookups throw.
     */
    private void initCustomTextInputErrorDelegate() {
        workoutTypeDelegate = new TextInputErrorDelegate(getViewContext(),
                binding.workoutTypeContainer.divider,
                binding.workoutTypeContainer.errorText,
                viewModel.workoutTypeViewModel().label().toString());

        machineWorkoutTypeDelegate = new TextInputErrorDelegate(getViewContext(),
                binding.workoutMachineTypeContainer.divider,
                binding.workoutMachineTypeContainer.errorText,
                viewModel.workoutMachineTypeViewModel().label().toString());

        workoutTimeDelegate = new TextInputErrorDelegate(getViewContext(),
                binding.workoutTimeContainer.divider,
                binding.workoutTimeContainer.errorText,
                viewModel.workoutTimeViewModel().label().toString());
    }

    @Override
    public void displayData(CreateOrEditWorkoutViewModel data) {
        super.displayData(data);
        // Assigning viewModel before building the delegates is required, since
        // initCustomTextInputErrorDelegate reads it; each new call replaces all three delegates.
        viewModel = data;
        initCustomTextInputErrorDelegate();
    }

    @Override
    public void showChangeDateDialog(int year, int month, int day, long minPickerDate, long maxPickerDate) {
        // Android's date picker uses zero-based months, and the chosen month is passed on
        // unchanged, so picking March gives the listener 2.
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                getViewContext(),
                R.style.DateTimePickerStyle,
                (view, selectedYear, selectedMonth, selectedDayOfMonth) ->
                        getActionsListener().updateDate(selectedYear, selectedMonth, selectedDayOfMonth),
                year, month, day

        );
        // Both limits are milliseconds since the epoch and keep the picker from offering days
        // outside that range.
        datePickerDialog.getDatePicker().setMinDate(minPickerDate);
        datePickerDialog.getDatePicker().setMaxDate(maxPickerDate);
        datePickerDialog.show();
    }

    @Override
    public void showChangeTimeDialog(int hour, int min) {
        TimePickerDialog timePickerDialog = new TimePickerDialog(
                getViewContext(),
                R.style.DateTimePickerStyle,
                (view, selectedHour, selectedMinute) ->
                        getActionsListener().updateTime(selectedHour, selectedMinute),
                hour, min, dateTimeUseCase.isTimeFormat24Hour()
        );
        timePickerDialog.show();
    }

    @Override
    public String getDuration() {
        // Returns the entry's current raw text, which is an empty string when nothing is typed.
        return binding.workoutDurationContainer.entry.getText().toString();
    }

    @Override
    public String getDistance() {
        return binding.workoutDistanceContainer.entry.getText().toString();
    }

    @Override
    public String getCalories() {
        return binding.workoutCaloriesContainer.entry.getText().toString();
    }

    @Override
    public String getWorkoutType() {
        // Reads the button's displayed text, so the result is whatever label the button shows now.
        return binding.workoutTypeContainer.btnHomeClub.getText().toString();
    }

    @Override
    public String getMachineType() {
        return binding.workoutMachineTypeContainer.btnHomeClub.getText().toString();
    }

    @Override
    public void displayValidationErrors(CreateOrEditWorkoutValidationErrors errors, boolean shouldRequestFocus) {
        // One mutable flag is shared by all six field calls, in the order machine type, workout
        // type, time, duration, distance, calories, so a change made to it by one call is seen by
        // the later ones.
        AtomicBoolean requestFocus = new AtomicBoolean(shouldRequestFocus);
        if (machineWorkoutTypeDelegate != null) {
            machineWorkoutTypeDelegate.setError(errors.workoutMachineTypeError(), requestFocus);
        }
        if (workoutTypeDelegate != null) {
            workoutTypeDelegate.setError(errors.workoutTypeError(), requestFocus);
        }
        if (workoutTimeDelegate != null) {
            workoutTimeDelegate.setError(errors.workoutTimeError(), requestFocus);
        }
        // Applies pending data binding changes right away instead of waiting for the next frame,
        // before the text-input errors are set.
        binding.executePendingBindings();

        FormViewUtils.displayValidationError(binding.workoutDurationContainer.textInput,
                errors.workoutDurationError(),
                requestFocus);
        FormViewUtils.displayValidationError(binding.workoutDistanceContainer.textInput,
                errors.workoutDistanseError(),
                requestFocus);
        FormViewUtils.displayValidationError(binding.workoutCaloriesContainer.textInput,
                errors.workoutCaloriesError(),
                requestFocus);

    }

    @Override
    public void showWorkoutUpdatedMessage() {
        // The workout-updated message is used for edits; the next method uses the
        // uploaded-successfully message for new workouts.
        toaster.show(R.string.workout_updated);
    }

    @Override
    public void showWorkoutAddedMessage() {
        toaster.show(R.string.workout_uploaded_successfully);
    }
}
