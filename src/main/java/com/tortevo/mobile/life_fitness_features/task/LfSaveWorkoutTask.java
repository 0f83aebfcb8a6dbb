/*
 * Posts one Life Fitness workout as JSON to the signed-in member's workouts endpoint. The HTTP
 * client, object mapper and member uuid all come from the application component. execute runs the
 * request and throws an exception on any non-2xx answer. Started and Finished are the events
 * created around the run, and Finished carries the execution result.
 */
package com.tortevo.mobile.life_fitness_features.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.lfopenstubs.TortevoCapabilityAndEquipmentInfoResult;
import com.tortevo.mobile.core.task.DependantTask;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.inject.components.ApplicationComponent;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Saves a Life Fitness workout in the member's workouts on the server.
 */
public class LfSaveWorkoutTask implements DependantTask {

    /**
     * TortevoUrl.withPathParameters fills the %s with the member's uuid.
     */
    static final String PATH_WORKOUTS = "/np/exerciser/%s/workouts/lf";

    public static class Started {
    }

    public static class Finished {
        private final TaskExecutionResult result;

        Finished(TaskExecutionResult result) {
            this.result = result;
        }

        public TaskExecutionResult getTaskExecutionResult() {
            return result;
        }
    }

    private final TortevoCapabilityAndEquipmentInfoResult workout;

    public LfSaveWorkoutTask(TortevoCapabilityAndEquipmentInfoResult workout) {
        this.workout = workout;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        ApplicationComponent component = TortevoApplication.getComponent();
        TortevoCapabilityAndEquipmentInfoResult.Result result = workout.getResult();
        // A LinkedHashMap keeps keys in insertion order, so the JSON fields are written as
        // equipment, calories, distance, metric, elapsedTime.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("equipment", workout.getCardioEquipmentName());
        body.put("calories", result.getCalories());
        body.put("distance", result.getDistance());
        body.put("metric", result.isMetric());
        body.put("elapsedTime", result.getElapsedTime());
        Request request = new Request.Builder()
                .url(TortevoUrl.withPathParameters(PATH_WORKOUTS, component.userCredentials().getUuid()))
                .post(RequestBody.create(MediaType.parse("application/json"), component.objectMapper().writeValueAsBytes(body)))
                .build();
        // try-with-resources closes the response and releases its connection whether or not the
        // request succeeded.
        try (Response response = component.okHttpClient().newCall(request).execute()) {
            // isSuccessful covers codes 200 to 299; a 404, for example, throws an IOException with
            // the message "Workout not saved: HTTP 404".
            if (!response.isSuccessful()) {
                throw new IOException("Workout not saved: HTTP " + response.code());
            }
        }
    }

    @Override
    public Object createStartedEvent() {
        return new Started();
    }

    @Override
    public Object createFinishedEvent(TaskExecutionResult result, Exception error) {
        return new Finished(result);
    }
}
