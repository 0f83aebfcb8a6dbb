package com.tortevo.mobile.core.model;

import java.io.Serializable;

/**
 * The kind of machine whose workout display the member photographs (X-Capture), by the code the
 * server knows it by.
 */
public class WorkoutMachineType implements Serializable {

    private final String code;

    public WorkoutMachineType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
