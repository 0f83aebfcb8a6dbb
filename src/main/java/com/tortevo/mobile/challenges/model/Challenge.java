/*
 * Maps a challenge's JSON onto package-private fields, letting Jackson skip keys the class does
 * not declare, and exposes them through plain getters. The four date getters wrap the stored
 * millisecond timestamps in a Date and pass it with the home-club zone to DateTimeUtils, using
 * formatDateTime for the two with time and formatDateV2 for the other two. The zone is fetched
 * from the application instance on every call rather than stored, so these getters read shared app
 * state.
 */
package com.tortevo.mobile.challenges.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.util.DateTimeUtils;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * A club challenge as the server sends it. Start and end are epoch milliseconds, shown in the
 * member's home-club time zone.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Challenge {

    /**
     * A key missing from the JSON leaves its primitive field at the Java default: 0 for counts and
     * timestamps, false for flags, and a 0 timestamp formats as the epoch start in the home-club
     * zone.
     */
    @JsonProperty("startDate")
    long startDate;
    @JsonProperty("endDate")
    long endDate;
    @JsonProperty("totalParticipants")
    long totalParticipants;
    @JsonProperty("joined")
    boolean joined;
    @JsonProperty("oldChallenge")
    boolean oldChallenge;
    @JsonProperty("finishedForHomeClubTimezoneOnly")
    boolean finishedForHomeClubTimezoneOnly;
    @JsonProperty("finishedForAllClubs")
    boolean finishedForAllClubs;
    @JsonProperty("countOfClubsInProgress")
    int countOfClubsInProgress;
    @JsonProperty("countOfParticipatingClubs")
    int countOfParticipatingClubs;
    @JsonProperty("joinedTimezoneID")
    String joinedTimezoneID;
    /**
     * Stays null when the JSON lacks the key, so callers of this getter and of getUserStats must
     * handle null.
     */
    @JsonProperty("dynamicFieldsList")
    List<ChallengeDynamicFields> dynamicFieldsList;
    @JsonProperty("userStats")
    UserStats userStats;

    public String getFormattedStartDateWithTime() {
        return DateTimeUtils.formatDateTime(new Date(startDate), homeClubTimeZone());
    }

    public String getFormattedEndDateWithTime() {
        return DateTimeUtils.formatDateTime(new Date(endDate), homeClubTimeZone());
    }

    public String getChallengeFormattedStartDate() {
        return DateTimeUtils.formatDateV2(new Date(startDate), homeClubTimeZone());
    }

    public String getChallengeFormattedEndDate() {
        return DateTimeUtils.formatDateV2(new Date(endDate), homeClubTimeZone());
    }

    public long getTotalParticipants() {
        return totalParticipants;
    }

    public boolean isJoined() {
        return joined;
    }

    public boolean isOldChallenge() {
        return oldChallenge;
    }

    public boolean isChallengeFinishedForCurrentHomeclubTimezoneOnly() {
        return finishedForHomeClubTimezoneOnly;
    }

    public boolean isChallengeCompletelyFinishedForAllClubs() {
        return finishedForAllClubs;
    }

    public int getCountOfClubsInProgress() {
        return countOfClubsInProgress;
    }

    public int getCountOfParticipatingClubs() {
        return countOfParticipatingClubs;
    }

    public String getJoinedTimezoneID() {
        return joinedTimezoneID;
    }

    public List<ChallengeDynamicFields> getDynamicFieldsList() {
        return dynamicFieldsList;
    }

    public UserStats getUserStats() {
        return userStats;
    }

    /**
     * Looked up on each call, so a different zone returned by the application appears in the next
     * formatted date without parsing the challenge again.
     */
    private static TimeZone homeClubTimeZone() {
        return TortevoApplication.getInstance().getUserHomeclubTimezone();
    }

    /**
     * The member's own standing; joinedDate is "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" or null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class UserStats {

        @JsonProperty("joinedDate")
        String joinedDate;

        public String getJoinedDate() {
            return joinedDate;
        }
    }
}
