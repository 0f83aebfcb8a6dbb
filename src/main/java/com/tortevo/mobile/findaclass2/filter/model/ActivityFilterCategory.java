/*
 * A Jackson-deserialized id/name pair: the annotated constructor receives both JSON properties.
 * equals and hashCode both use id and name, so two categories with the same id but different names
 * are unequal.
 */
package com.tortevo.mobile.findaclass2.filter.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * A class activity the member filters by.
 */
public class ActivityFilterCategory {

    @JsonProperty("id")
    private final String id;

    @JsonProperty("name")
    private final String name;

    @JsonCreator
    public ActivityFilterCategory(@JsonProperty("id") String id, @JsonProperty("name") String name) {
        this.id = id;
        this.name = name;
    }

    public String id() {
        return id;
    }

    public String name() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(o instanceof ActivityFilterCategory)) {
            return false;
        }
        ActivityFilterCategory that = (ActivityFilterCategory) o;
        return Objects.equals(id, that.id) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }
}
