package com.tortevo.mobile.workouts.task.arguments;

import com.tortevo.mobile.core.model.WorkoutMachineType;

/**
 * What an xCapture upload sends: the photo (a file URI) and, when known, the machine type.
 */
public class UploadXCaptureTaskArguments {

    private final String filePath;
    private final WorkoutMachineType machineType;

    public UploadXCaptureTaskArguments(String filePath, WorkoutMachineType machineType) {
        this.filePath = filePath;
        this.machineType = machineType;
    }

    public String getFilePath() {
        return filePath;
    }

    public WorkoutMachineType getMachineType() {
        return machineType;
    }
}
