/*
 * Declares a UTC check-in time (a long) paired with an exerciser UUID string. Jackson
 * deserialization is routed through AutoValue_LastCheckinTimeConfig.Builder, whose setters use the
 * JSON names held in the two constants.
 */
package com.tortevo.mobile.dashboard.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_LastCheckinTimeConfig.Builder.class)
public abstract class LastCheckinTimeConfig {

    private static final String FIELD_CHECKIN_TIME_UTC = "checkinTimeUtc";
    private static final String FIELD_EXERCISER_UUID = "exerciserUuid";

    public static Builder builder(){
        return new AutoValue_LastCheckinTimeConfig.Builder();
    }

    @JsonProperty(FIELD_CHECKIN_TIME_UTC)
    public abstract long checkinTimeUtc();

    @JsonProperty(FIELD_EXERCISER_UUID)
    public abstract String exerciserUuid();

    @AutoValue.Builder
    public static abstract class Builder{
        public Builder(){
            // Presets both properties as soon as any builder is constructed, including one Jackson
            // creates. JSON that lacks either field therefore still builds, with the time at 0,
            // instead of failing the missing-property check.
            checkinTimeUtc(0L);
            exerciserUuid("");
        }

        @JsonProperty(FIELD_CHECKIN_TIME_UTC)
        public abstract Builder checkinTimeUtc(long checkinTimeUtc);

        @JsonProperty(FIELD_EXERCISER_UUID)
        public abstract Builder exerciserUuid(String exerciserUuid);

        public abstract LastCheckinTimeConfig build();
    }
}
