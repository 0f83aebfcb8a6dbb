/*
 * Turns a Challenge into a ChallengeInfoViewModel. Start and end times get the home club time zone
 * id appended, and the participant count is grouped for the locale. Four optional sections come
 * from dynamic fields matched by fieldName. The join, leave and finished flags come from the
 * challenge's joined and finished state. A bold-highlighted summary is built for challenges that
 * have finished only in the current home club's time zone.
 */
package com.tortevo.mobile.challenges.stats.viewmodel;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.annimon.stream.Stream;
import com.tortevo.mobile.R;
import com.tortevo.mobile.challenges.model.Challenge;
import com.tortevo.mobile.challenges.model.ChallengeDynamicFields;
import com.tortevo.mobile.core.presentation.adapter.Adapter;
import com.tortevo.mobile.core.presentation.view.IDataView2;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.StringUtils;
import com.tortevo.mobile.register.usecases.HomeClubTimeZoneUseCase;
import com.tortevo.mobile.register.usecases.IHomeClubTimeZoneUseCase;
import com.tortevo.mobile.register.usecases.ILocalisationUseCase;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ChallengeInfoVMAdapter extends Adapter<Challenge, ChallengeInfoViewModel> {
    private final Context context;
    private final IHomeClubTimeZoneUseCase homeClubTimeZoneUseCase;
    private final ILocalisationUseCase localisationUseCase;

    public ChallengeInfoVMAdapter(IDataView2<ChallengeInfoViewModel> view, Context context,
                                  HomeClubTimeZoneUseCase homeClubTimeZoneUseCase, ILocalisationUseCase localisationUseCase) {
        super(view);
        this.context = context;
        this.homeClubTimeZoneUseCase = homeClubTimeZoneUseCase;
        this.localisationUseCase = localisationUseCase;
    }

    @Override
    protected ChallengeInfoViewModel getViewModel(Challenge challenge) {
        // Both times use the same zone id, formatted as "<date> (<zone id>)".
        String homeClubTimeZoneId = homeClubTimeZoneUseCase.getHomeClubTimeZone().getID();
        ChallengeInfoViewModel.Builder viewModelBuilder = ChallengeInfoViewModel.builder()
                .startTime(String.format("%1$s (%2$s)", challenge.getFormattedStartDateWithTime(), homeClubTimeZoneId))
                .endTime(String.format("%1$s (%2$s)", challenge.getFormattedEndDateWithTime(), homeClubTimeZoneId))
                .shouldDisplayJoinTime(shouldDisplayJoinTime(challenge))
                .joinTime(getJoinTime(challenge))
                .totalParticipantsValue(String.format(localisationUseCase.getLocale(), "%,d", challenge.getTotalParticipants()))
                .shouldShowProgressForOtherTimeZone(challenge.isChallengeFinishedForCurrentHomeclubTimezoneOnly() &&
                        !challenge.isOldChallenge())
                .progressForOtherTimeZoneText(getProgressForOtherTimeZoneText(challenge));

        // Each section is shown only when its field exists with a non-empty displayName and value;
        // otherwise its flag is set to false and its title and value are not set.
        ChallengeDynamicFields eligibleListField = getDynamicFieldById(challenge, ChallengeDynamicFields.TYPE_ELIGIBLE_LIST);
        if (isDynamicFieldsValid(eligibleListField)) {
            viewModelBuilder.allowedDevicesTitle(eligibleListField.displayName());
            viewModelBuilder.allowedDevices(eligibleListField.value());
            viewModelBuilder.hasAllowedDevices(true);
        } else {
            viewModelBuilder.hasAllowedDevices(false);
        }

        ChallengeDynamicFields targetField = getDynamicFieldById(challenge, ChallengeDynamicFields.TYPE_TARGET);
        if (isDynamicFieldsValid(targetField)) {
            viewModelBuilder.shouldDisplayTarget(true);
            viewModelBuilder.targetTitle(targetField.displayName());
            viewModelBuilder.targetValue(targetField.value());
        } else {
            viewModelBuilder.shouldDisplayTarget(false);
        }

        ChallengeDynamicFields progressField = getDynamicFieldById(challenge, ChallengeDynamicFields.TYPE_TOTAL_PROGRESS);
        if (isDynamicFieldsValid(progressField)) {
            viewModelBuilder.shouldDisplayTotalProgress(true);
            viewModelBuilder.totalProgressTitle(progressField.displayName());
            viewModelBuilder.totalProgressValue(progressField.value());
        } else {
            viewModelBuilder.shouldDisplayTotalProgress(false);
        }

        ChallengeDynamicFields maxCreditField = getDynamicFieldById(challenge, ChallengeDynamicFields.TYPE_DAILY_MAX_CREDIT);
        if (isDynamicFieldsValid(maxCreditField)) {
            viewModelBuilder.shouldDisplayMaxCredit(true);
            viewModelBuilder.dailyMaxCreditsTitle(maxCreditField.displayName());
            viewModelBuilder.dailyMaxCreditsValue(maxCreditField.value());
        } else {
            viewModelBuilder.shouldDisplayMaxCredit(false);
        }

        // Join shows when the challenge is not finished everywhere and the user has not joined,
        // but it is enabled only while the challenge is unfinished in the current zone. Example:
        // joined, finished locally only, not old, so neither button shows and the container is
        // hidden.
        viewModelBuilder.shouldDisplayJoinBtn(shouldDisplayJoinBtn(challenge))
                .shouldEnableJoinBtn(!challenge.isChallengeFinishedForCurrentHomeclubTimezoneOnly())
                .shouldDisplayLeaveBtn(shouldDisplayLeaveBtn(challenge))
                .shouldDisplayJoinContainer(shouldDisplayJoinBtn(challenge) || shouldDisplayLeaveBtn(challenge))
                .shouldDisplayFinishedLabel(challenge.isChallengeCompletelyFinishedForAllClubs());

        return viewModelBuilder.build();
    }

    /**
     * Returns the first entry whose fieldName matches, so on duplicates the first one wins.
     * Returns null when the list is null or nothing matches. Calling equals on id keeps a null
     * fieldName from failing.
     */
    private ChallengeDynamicFields getDynamicFieldById(Challenge challenge, String id) {
        return challenge.getDynamicFieldsList() != null ? Stream.of(challenge.getDynamicFieldsList())
                .filter(dynamicField -> id.equals(dynamicField.fieldName()))
                .findFirst()
                .orElse(null)
                : null;
    }

    private boolean isDynamicFieldsValid(ChallengeDynamicFields dynamicFields) {
        return dynamicFields != null && !StringUtils.isEmpty(dynamicFields.displayName()) && !StringUtils.isEmpty(dynamicFields.value());
    }

    /**
     * The two button rules both need the joined flag, with opposite values, so join and leave are
     * never shown together.
     */
    private boolean shouldDisplayJoinBtn(Challenge challenge) {
        return !challenge.isChallengeCompletelyFinishedForAllClubs() && !challenge.isJoined();
    }

    /**
     * Leave stays available after the local finish only for old challenges.
     */
    private boolean shouldDisplayLeaveBtn(Challenge challenge) {
        return !challenge.isChallengeCompletelyFinishedForAllClubs() && challenge.isJoined() &&
                (!challenge.isChallengeFinishedForCurrentHomeclubTimezoneOnly() || challenge.isOldChallenge());
    }

    /**
     * Returns null when there are no user stats, no joined date, or the date does not parse.
     */
    private String getJoinTime(Challenge challenge) {
        if (shouldDisplayJoinTime(challenge)) {
            Date joinedDate = DateTimeUtils.parseFullDate(challenge.getUserStats().getJoinedDate());
            if (joinedDate != null) {
                // With no joined zone id the device default zone is used and no suffix is added.
                // An unknown id makes TimeZone.getTimeZone fall back to GMT.
                TimeZone joinTimeZone = challenge.getJoinedTimezoneID() == null ? TimeZone.getDefault() : TimeZone.getTimeZone(challenge.getJoinedTimezoneID());
                String joinTime = DateTimeUtils.formatDateTime(joinedDate, joinTimeZone);
                if (challenge.getJoinedTimezoneID() != null) {
                    joinTime += String.format(" (%s)", challenge.getJoinedTimezoneID());
                }
                return joinTime;
            }
        }
        return null;
    }

    private boolean shouldDisplayJoinTime(Challenge challenge) {
        return challenge.getUserStats() != null && challenge.getUserStats().getJoinedDate() != null;
    }

    private Spanned getProgressForOtherTimeZoneText(Challenge challenge) {
        final Locale locale = context.getResources().getConfiguration().locale;
        final String progressCountsString = String.format(locale, "%d", challenge.getCountOfClubsInProgress());
        final String participatingCountsString = String.format(locale, "%d", challenge.getCountOfParticipatingClubs());
        final String startDateString = challenge.getChallengeFormattedStartDate();
        final String endDateString = challenge.getChallengeFormattedEndDate();

        // Bold ranges are found by searching the formatted text for each value's plain string.
        // The counts are written in the resources' locale, with the digits the resource uses.
        final String fullTextString = context.getString(R.string.challenge_in_progress_for_other_timezones_D_D_S_S,
                challenge.getCountOfClubsInProgress(), challenge.getCountOfParticipatingClubs(), startDateString, endDateString);

        final SpannableString spannableString = new SpannableString(fullTextString);

        int spanFlag = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
        // Spans use the first occurrence of each value in the formatted text.
        int insertStartIndex = fullTextString.indexOf(progressCountsString);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), insertStartIndex, insertStartIndex + progressCountsString.length(), spanFlag);

        // When both values have the same text, search past the previous match
        insertStartIndex = fullTextString.indexOf(participatingCountsString, participatingCountsString.equals(progressCountsString) ? insertStartIndex + 1 : 0);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), insertStartIndex, insertStartIndex + participatingCountsString.length(), spanFlag);

        // The start date is searched from the beginning of the text; the end date reuses this
        // index when both dates read the same.
        insertStartIndex = fullTextString.indexOf(startDateString);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), insertStartIndex, insertStartIndex + startDateString.length(), spanFlag);

        insertStartIndex = fullTextString.indexOf(endDateString, endDateString.equals(startDateString) ? insertStartIndex + 1 : 0);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), insertStartIndex, insertStartIndex + endDateString.length(), spanFlag);

        return spannableString;
    }
}
