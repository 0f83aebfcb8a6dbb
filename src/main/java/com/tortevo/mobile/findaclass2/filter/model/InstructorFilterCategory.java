/*
 * A Jackson-deserialized instructor id/name pair: the annotated constructor receives both JSON
 * properties. equals and hashCode use both fields, so the same id with a different name counts as
 * a different instructor. The getters keep the get prefix, unlike ActivityFilterCategory.
 */
package com.tortevo.mobile.findaclass2.filter.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * An instructor the member filters by.
 */
public class InstructorFilterCategory {

    @JsonProperty("id")
    private final String id;

    @JsonProperty("name")
    private final String name;

    @JsonCreator
    public InstructorFilterCategory(@JsonProperty("id") String id, @JsonProperty("name") String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false, and subclasses of this
        // class can also match.
        if (!(o instanceof InstructorFilterCategory)) {
            return false;
        }
        InstructorFilterCategory that = (InstructorFilterCategory) o;
        return Objects.equals(id, that.id) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }
}
