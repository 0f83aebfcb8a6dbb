/*
 * Holds the four profile fields to save and compares them by value, so two instances with the same
 * fields are equal.
 */
package com.tortevo.mobile.my_profile.model;

import java.util.Objects;

/**
 * The profile changes the member saves.
 */
public class UpdateProfileTaskArguments {

    private final String firstName;
    private final String lastName;
    private final String email;
    private final String measurementUnit;

    public UpdateProfileTaskArguments(String firstName, String lastName, String email, String measurementUnit) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.measurementUnit = measurementUnit;
    }

    public String firstName() {
        return firstName;
    }

    public String lastName() {
        return lastName;
    }

    public String email() {
        return email;
    }

    public String measurementUnit() {
        return measurementUnit;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, and it lets subclasses compare equal to this class.
        if (!(o instanceof UpdateProfileTaskArguments)) {
            return false;
        }
        UpdateProfileTaskArguments that = (UpdateProfileTaskArguments) o;
        // Objects.equals treats two nulls as equal, so fields left unset still match.
        return Objects.equals(firstName, that.firstName) && Objects.equals(lastName, that.lastName)
                && Objects.equals(email, that.email) && Objects.equals(measurementUnit, that.measurementUnit);
    }

    @Override
    public int hashCode() {
        // Built from the same four fields as equals, so equal objects always have equal hash
        // codes.
        return Objects.hash(firstName, lastName, email, measurementUnit);
    }
}
