/*
 * Holds one labelled name/value pair from a challenge, which Jackson builds through the AutoValue
 * builder. The four constants are fieldName values that ChallengeInfoVMAdapter looks up, each
 * selecting one optional section of the challenge info.
 */
package com.tortevo.mobile.challenges.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_ChallengeDynamicFields.Builder.class)
public abstract class ChallengeDynamicFields {

    public static final String TYPE_ELIGIBLE_LIST = "eligibleList";
    public static final String TYPE_TOTAL_PROGRESS = "totalProgress";
    public static final String TYPE_TARGET = "target";
    public static final String TYPE_DAILY_MAX_CREDIT = "dailyMaxCredit";

    @JsonProperty("displayName")
    public abstract String displayName();

    @JsonProperty("value")
    public abstract String value();

    @JsonProperty("fieldName")
    public abstract String fieldName();

    public static Builder builder() {
        return new AutoValue_ChallengeDynamicFields.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        @JsonProperty("displayName")
        public abstract ChallengeDynamicFields.Builder displayName(String displayName);

        @JsonProperty("value")
        public abstract ChallengeDynamicFields.Builder value(String value);

        @JsonProperty("fieldName")
        public abstract ChallengeDynamicFields.Builder fieldName(String fieldName);

        public abstract ChallengeDynamicFields build();
    }
}
