package com.tortevo.mobile.contacts.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A club's opening hours on one weekday; TEXT carries free text (HTML) for the whole week.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Hours {

    public enum Weekday {
        MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY, TEXT
    }

    @JsonProperty("weekDay")
    public Weekday weekDay;

    @JsonProperty("workingHours")
    public String workingHours;

    public Hours() {
    }

    public Hours(Weekday weekDay, String workingHours) {
        this.weekDay = weekDay;
        this.workingHours = workingHours;
    }
}
