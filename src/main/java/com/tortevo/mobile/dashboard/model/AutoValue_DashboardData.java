/*
 * Immutable value holder for DashboardData. The constructor stores five fields and throws
 * NullPointerException for null features or stats, while userProfile may be null. Equality and
 * hashing cover all five fields, so instances with equal content compare equal and hash alike.
 * equals accepts any DashboardData and reads the other side through its accessors. The list and
 * map are stored as the same references that were passed in, so later changes the caller makes to
 * them show through.
 */
package com.tortevo.mobile.dashboard.model;

import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.model.features.Feature;
import java.util.List;
import java.util.Map;

final class AutoValue_DashboardData extends DashboardData {
    private final int unseenNotificationsCount;
    private final UserProfile userProfile;
    private final List<Feature> features;
    private final Map<String, ?> stats;
    private final boolean isGuestUser;

    AutoValue_DashboardData(int unseenNotificationsCount, UserProfile userProfile, List<Feature> features, Map<String, ?> stats, boolean isGuestUser) {
        this.unseenNotificationsCount = unseenNotificationsCount;
        this.userProfile = userProfile;
        // Checking here lets equals, hashCode and toString use these fields without null checks.
        if (features == null) {
            throw new NullPointerException("Null features");
        }
        this.features = features;
        if (stats == null) {
            throw new NullPointerException("Null stats");
        }
        this.stats = stats;
        this.isGuestUser = isGuestUser;
    }

    @Override
    public int unseenNotificationsCount() {
        return unseenNotificationsCount;
    }

    @Override
    public UserProfile userProfile() {
        return userProfile;
    }

    @Override
    public List<Feature> features() {
        return features;
    }

    @Override
    public Map<String, ?> stats() {
        return stats;
    }

    @Override
    public boolean isGuestUser() {
        return isGuestUser;
    }

    @Override
    public String toString() {
        return "DashboardData{"
                + "unseenNotificationsCount=" + unseenNotificationsCount + ", "
                + "userProfile=" + userProfile + ", "
                + "features=" + features + ", "
                + "stats=" + stats + ", "
                + "isGuestUser=" + isGuestUser
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DashboardData) {
            DashboardData that = (DashboardData) o;
            // userProfile is the only field that may be null, hence its null-aware comparison.
            return (this.unseenNotificationsCount == that.unseenNotificationsCount())
                    && (this.userProfile == null ? that.userProfile() == null : this.userProfile.equals(that.userProfile()))
                    && (this.features.equals(that.features()))
                    && (this.stats.equals(that.stats()))
                    && (this.isGuestUser == that.isGuestUser());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying the running hash by 1000003 and then XOR-ing in
        // the field's hash, so field order matters; int overflow simply wraps around.
        int h = 1;
        h *= 1000003;
        h ^= unseenNotificationsCount;
        h *= 1000003;
        h ^= (userProfile == null) ? 0 : userProfile.hashCode();
        h *= 1000003;
        h ^= features.hashCode();
        h *= 1000003;
        h ^= stats.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h ^= isGuestUser ? 1231 : 1237;
        return h;
    }

}
