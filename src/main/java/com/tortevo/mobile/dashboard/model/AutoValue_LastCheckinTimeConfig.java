/*
 * Concrete value class and builder behind LastCheckinTimeConfig. Jackson fills the nested Builder
 * through its annotated setters, and build() checks both properties before calling the private
 * constructor. The resulting immutable object returns its two values through getters that carry
 * the same JSON names for serialization. Equality and hashing cover both fields, so any
 * LastCheckinTimeConfig with the same time and UUID compares equal.
 */
package com.tortevo.mobile.dashboard.model;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_LastCheckinTimeConfig extends LastCheckinTimeConfig {
    private final long checkinTimeUtc;
    private final String exerciserUuid;

    private AutoValue_LastCheckinTimeConfig(final long checkinTimeUtc, final String exerciserUuid) {
        this.checkinTimeUtc = checkinTimeUtc;
        this.exerciserUuid = exerciserUuid;
    }

    @Override
    @JsonProperty("checkinTimeUtc")
    public long checkinTimeUtc() {
        return checkinTimeUtc;
    }

    @Override
    @JsonProperty("exerciserUuid")
    public String exerciserUuid() {
        return exerciserUuid;
    }

    @Override
    public String toString() {
        return "LastCheckinTimeConfig{"
                + "checkinTimeUtc=" + checkinTimeUtc + ", "
                + "exerciserUuid=" + exerciserUuid
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LastCheckinTimeConfig) {
            LastCheckinTimeConfig that = (LastCheckinTimeConfig) o;
            // Accepts any LastCheckinTimeConfig subtype by reading it through its accessors.
            // exerciserUuid is dereferenced with no null check, which relies on the builder
            // rejecting null.
            return (this.checkinTimeUtc == that.checkinTimeUtc())
                    && (this.exerciserUuid.equals(that.exerciserUuid()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit time into the int hash by XORing its high word with the whole value,
        // and the compound assignment narrows the result to int. For checkinTimeUtc 1, h goes from
        // 1000003 to 1000003 ^ 1 = 1000002 before the second multiply.
        h ^= (this.checkinTimeUtc >>> 32) ^ this.checkinTimeUtc;
        h *= 1000003;
        h ^= this.exerciserUuid.hashCode();
        return h;
    }

    static final class Builder extends LastCheckinTimeConfig.Builder {
        /**
         * Boxed so that build() can tell an unset time (null) from a time of 0.
         */
        private Long checkinTimeUtc;
        private String exerciserUuid;
        Builder() {
        }
        @Override
        public LastCheckinTimeConfig.Builder checkinTimeUtc(long checkinTimeUtc) {
            this.checkinTimeUtc = checkinTimeUtc;
            return this;
        }
        @Override
        public LastCheckinTimeConfig.Builder exerciserUuid(String exerciserUuid) {
            if (exerciserUuid == null) {
                throw new NullPointerException("Null exerciserUuid");
            }
            this.exerciserUuid = exerciserUuid;
            return this;
        }
        @Override
        public LastCheckinTimeConfig build() {
            // Collects the names of all unset properties so one exception reports every one of
            // them, as in "Missing required properties: checkinTimeUtc exerciserUuid".
            String missing = "";
            if (this.checkinTimeUtc == null) {
                missing += " checkinTimeUtc";
            }
            if (this.exerciserUuid == null) {
                missing += " exerciserUuid";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_LastCheckinTimeConfig(
                    this.checkinTimeUtc,
                    this.exerciserUuid);
        }
    }

}
