/*
 * An immutable set of ready-to-display strings and flags for the challenge info screen, filled in
 * by ChallengeInfoVMAdapter. Each optional section pairs a boolean flag with a title and a value,
 * and views should read the title and value only when the flag is true. The builder presets five
 * of the flags to false, so a caller sets them only for sections it shows.
 */
package com.tortevo.mobile.challenges.stats.viewmodel;

import android.text.Spanned;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ChallengeInfoViewModel {
    /**
     * Formatted start date and time followed by the home club zone id in parentheses; endTime uses
     * the same form.
     */
    public abstract String startTime();

    public abstract String endTime();

    public abstract boolean shouldDisplayJoinTime();

    /**
     * Join date formatted in the zone the user joined from, with that zone id appended when one is
     * known.
     */
    public abstract String joinTime();

    /**
     * True only when the challenge has finished for the current home club's zone but not
     * everywhere, and it is not an old challenge.
     */
    public abstract boolean shouldShowProgressForOtherTimeZone();

    /**
     * Summary of clubs still in progress and the challenge dates, with the counts and dates set in
     * bold.
     */
    public abstract Spanned progressForOtherTimeZoneText();

    /**
     * Participant count grouped with the locale's separators.
     */
    public abstract String totalParticipantsValue();

    public abstract String allowedDevicesTitle();

    public abstract boolean hasAllowedDevices();

    /**
     * Value of the eligibleList field, with allowedDevicesTitle as its label.
     */
    public abstract String allowedDevices();

    /**
     * The target field's value, or null when that field is not valid.
     */
    public abstract String targetValue();

    public abstract String targetTitle();

    public abstract boolean shouldDisplayTarget();

    public abstract String totalProgressValue();

    public abstract String totalProgressTitle();

    public abstract boolean shouldDisplayTotalProgress();

    public abstract String dailyMaxCreditsTitle();

    public abstract String dailyMaxCreditsValue();

    public abstract boolean shouldDisplayMaxCredit();

    public abstract boolean shouldDisplayJoinBtn();

    /**
     * Becomes false once the challenge has finished in the current home club's zone, even while
     * the join button is still shown.
     */
    public abstract boolean shouldEnableJoinBtn();

    public abstract boolean shouldDisplayLeaveBtn();

    /**
     * True when either the join or the leave button is shown.
     */
    public abstract boolean shouldDisplayJoinContainer();

    /**
     * True once the challenge has finished for all clubs; both buttons are then hidden, since each
     * needs this to be false.
     */
    public abstract boolean shouldDisplayFinishedLabel();

    /**
     * Only these five flags get defaults; every other property is set by the caller.
     */
    public static Builder builder() {
        return new AutoValue_ChallengeInfoViewModel.Builder()
                .shouldDisplayJoinTime(false)
                .hasAllowedDevices(false)
                .shouldDisplayTarget(false)
                .shouldDisplayTotalProgress(false)
                .shouldDisplayMaxCredit(false);
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder startTime(String startTime);

        public abstract Builder endTime(String endTime);

        public abstract Builder shouldDisplayJoinTime(boolean shouldDisplayJoinTime);

        public abstract Builder joinTime(String joinTime);

        public abstract Builder shouldShowProgressForOtherTimeZone(boolean shouldShowProgressForOtherTimeZone);

        public abstract Builder progressForOtherTimeZoneText(Spanned progressForOtherTimeZoneText);

        public abstract Builder totalParticipantsValue(String totalParticipantsValue);

        public abstract Builder allowedDevicesTitle(String allowedDevicesTitle);

        public abstract Builder allowedDevices(String allowedDevices);

        public abstract Builder hasAllowedDevices(boolean hasAllowedDevices);

        public abstract Builder targetValue(String targetValue);

        public abstract Builder targetTitle(String targetTitle);

        public abstract Builder shouldDisplayTarget(boolean shouldDisplayTarget);

        public abstract Builder totalProgressValue(String totalProgress);

        public abstract Builder totalProgressTitle(String totalProgressTitle);

        public abstract Builder shouldDisplayTotalProgress(boolean shouldDisplayTotalProgress);

        public abstract Builder dailyMaxCreditsTitle(String maxCreditsTitle);

        public abstract Builder dailyMaxCreditsValue(String maxCredits);

        public abstract Builder shouldDisplayMaxCredit(boolean shouldDisplayMaxCredit);

        public abstract Builder shouldDisplayJoinBtn(boolean shouldDisplayJoinBtn);

        public abstract Builder shouldEnableJoinBtn(boolean shouldEnableJoinBtn);

        public abstract Builder shouldDisplayLeaveBtn(boolean shouldDisplayLeaveBtn);

        public abstract Builder shouldDisplayJoinContainer(boolean shouldDisplayJoinContainer);

        public abstract Builder shouldDisplayFinishedLabel(boolean shouldDisplayFinishedLabel);

        public abstract ChallengeInfoViewModel build();
    }
}
