/*
 * Contract for the advanced-workouts backend calls. The reads cover exercise libraries, training
 * plans, paged workout history, history filters and summaries. The writes cover workouts, training
 * plans, exercise edits, deletions and xCapture entries. Only the methods that declare IOException
 * or TortevoException report failure through checked exceptions. The submit, create and update
 * calls return a String, the deletes return nothing, and addXCapture returns a boolean.
 */
package com.tortevo.mobile.advanced_workouts.client;

import com.tortevo.mobile.advanced_workouts.client.dto.SubmitExerciseDTO;
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitTrainingPlanDTO;
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitWorkoutDTO;
import com.tortevo.mobile.advanced_workouts.history.filter.model.AdvancedWorkoutsHistoryFilters;
import com.tortevo.mobile.advanced_workouts.history.list.dto.WorkoutHistoryDTO;
import com.tortevo.mobile.advanced_workouts.history.stats.model.AdvancedWorkoutsHistorySummary;
import com.tortevo.mobile.advanced_workouts.list.model.dto.LibraryDTO;
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanDTO;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.workouts.task.request.XCaptureParameters;

import java.io.IOException;
import java.util.List;

/**
 * The advanced workouts backend: exercise libraries, workouts, training plans, history and xCapture.
 */
public interface AdvancedWorkoutsApi {

    List<LibraryDTO> getExerciseLibraries();

    String submitWorkout(SubmitWorkoutDTO workout) throws IOException;

    List<TrainingPlanDTO> getTrainingPlans();

    /**
     * Pages are addressed by a createdBefore string plus an int page index.
     */
    List<WorkoutHistoryDTO> getWorkoutsHistory(String createdBefore, int page);

    String createTrainingPlan(SubmitTrainingPlanDTO trainingPlanWithExercises) throws IOException;

    String updateTrainingPlan(SubmitTrainingPlanDTO trainingPlanWithExercises, String trainingPlanCode) throws IOException;

    String updateExercise(SubmitExerciseDTO exercise, String workoutCode, String exerciseCode) throws IOException;

    void deleteExerciseFromHistory(String workoutCode, String exerciseCode) throws IOException;

    void deleteTrainingPlan(String trainingPlanCode);

    AdvancedWorkoutsHistoryFilters getHistoryFilters();

    /**
     * The summary is selected by two ints, type and shift, together with a locale string, the
     * filters, and the first day of the week as a string.
     */
    AdvancedWorkoutsHistorySummary getSummary(int type, int shift, String locale, AdvancedWorkoutsHistoryFilters filters,
            String firstDayOfWeek);

    boolean addXCapture(XCaptureParameters xCaptureParameters) throws TortevoException, IOException;
}
