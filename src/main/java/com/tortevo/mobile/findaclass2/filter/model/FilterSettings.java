/*
 * Immutable set of filter choices for the class list: a location category, activity and instructor
 * selections, a flag for hiding the instructor filter, and company IDs. Jackson reads and writes
 * it through the AutoValue builder using the JsonProperty names. builder() supplies defaults for
 * every field. Getters marked JsonIgnore derive ID lists from the category lists without being
 * serialized.
 */
package com.tortevo.mobile.findaclass2.filter.model;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.List;

@AutoValue
@JsonDeserialize(builder = AutoValue_FilterSettings.Builder.class)
public abstract class FilterSettings {

    /**
     * builder() reads this value on each call to seed the location filter of every new settings
     * object.
     */
    public static LocationFilterCategory DEFAULT_LOCATION_FILTER = LocationFilterCategory.FAVORITE;

    public static Builder builder() {
        // Every list starts as an empty ArrayList and the instructor filter starts shown, so
        // callers set only the fields they change.
        return new AutoValue_FilterSettings.Builder()
                .locationFilter(DEFAULT_LOCATION_FILTER)
                .activityFilter(new ArrayList<>())
                .instructorFilter(new ArrayList<>())
                .isInstructorFilterHidden(false)
                .companyIds(new ArrayList<>());
    }

    @JsonProperty("locationFilter")
    public abstract LocationFilterCategory locationFilter();

    @JsonProperty("activityFilter")
    public abstract List<ActivityFilterCategory> activityFilter();

    @JsonProperty("instructorFilter")
    public abstract List<InstructorFilterCategory> instructorFilter();

    @JsonProperty("isInstructorFilterHidden")
    public abstract Boolean isInstructorFilterHidden();

    @JsonIgnore
    public boolean isInstructorFilterHiddenOrDefault() {
        // Treats a null Boolean as false; for example, settings whose hidden flag is null report
        // the instructor filter as shown.
        return isInstructorFilterHidden() != null ? isInstructorFilterHidden() : false;
    }

    @JsonProperty("companyIds")
    public abstract List<String> companyIds();

    @JsonIgnore
    public List<String> getActivityIds() {
        // Returns null rather than an empty list when activityFilter is null. Otherwise it returns
        // one ID per category, in the same order.
        return activityFilter() == null ? null : Stream.of(activityFilter()).map(ActivityFilterCategory::id).collect(Collectors.toList());
    }

    @JsonIgnore
    public List<String> getInstructorIds() {
        // Works like getActivityIds but reads each ID through InstructorFilterCategory::getId.
        return instructorFilter() == null ? null : Stream.of(instructorFilter()).map(InstructorFilterCategory::getId).collect(Collectors.toList());
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty("locationFilter")
        public abstract Builder locationFilter(LocationFilterCategory locationFilter);

        @JsonProperty("activityFilter")
        public abstract Builder activityFilter(List<ActivityFilterCategory> activityFilter);

        @JsonProperty("instructorFilter")
        public abstract Builder instructorFilter(List<InstructorFilterCategory> instructorFilter);

        @JsonProperty("isInstructorFilterHidden")
        public abstract Builder isInstructorFilterHidden(Boolean isInstructorFilterHidden);

        @JsonProperty("companyIds")
        public abstract Builder companyIds(List<String> companyIds);

        public abstract FilterSettings build();
    }

    /**
     * Swaps each null list for a new empty ArrayList through toBuilder, one field at a time. The
     * location filter and hidden flag are left as they are, and the same object comes back when no
     * list was null.
     */
    public FilterSettings replaceNulls() {
        FilterSettings settings = this;
        if (settings.activityFilter() == null) settings = settings.toBuilder().activityFilter(new ArrayList<>()).build();
        if (settings.instructorFilter() == null) settings = settings.toBuilder().instructorFilter(new ArrayList<>()).build();
        if (settings.companyIds() == null) settings = settings.toBuilder().companyIds(new ArrayList<>()).build();
        return settings;
    }

}
