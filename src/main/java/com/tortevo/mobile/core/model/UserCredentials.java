/*
 * Mutable holder for the signed-in member's identity and settings. It has plain getters and
 * setters, Jackson binding through those accessors with unknown JSON keys ignored, and Parcelable
 * support. All eight fields go into the parcel as one string array and come back by index in
 * CREATOR, so a new field must be added to both lists at the same position.
 */
package com.tortevo.mobile.core.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The signed-in member, as sign-in stores it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserCredentials implements Parcelable {

    /**
     * AnalyticsUtils reads this as the user_uuid dimension, and ExerciserApi uses it to fill the
     * profile path.
     */
    private String uuid;
    private String username;
    private String firstName;
    private String lastName;
    /**
     * AnalyticsUtils falls back to this home-club uuid when no Company is at hand.
     */
    private String homeClubUuid;
    private String measurementUnit;
    private String password;
    private String barcode;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getHomeClubUuid() {
        return homeClubUuid;
    }

    public void setHomeClubUuid(String homeClubUuid) {
        this.homeClubUuid = homeClubUuid;
    }

    /**
     * The member's measurement system, UserProfileMetrics.MEASURE_METRIC or MEASURE_IMPERIAL.
     */
    public String getMeasurementUnit() {
        return measurementUnit;
    }

    public void setMeasurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Index order 0 to 7 is the contract with createFromParcel; null fields are kept as null
        // entries.
        dest.writeStringArray(new String[]{uuid, username, firstName, lastName, homeClubUuid, measurementUnit, password, barcode});
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<UserCredentials> CREATOR = new Creator<UserCredentials>() {
        @Override
        public UserCredentials createFromParcel(Parcel in) {
            // Expects at least eight entries, as writeToParcel writes; a shorter array throws
            // ArrayIndexOutOfBoundsException.
            String[] fields = in.createStringArray();
            // Fields are assigned directly rather than through the setters; the class has only the
            // implicit no-argument constructor.
            UserCredentials credentials = new UserCredentials();
            credentials.uuid = fields[0];
            credentials.username = fields[1];
            credentials.firstName = fields[2];
            credentials.lastName = fields[3];
            credentials.homeClubUuid = fields[4];
            credentials.measurementUnit = fields[5];
            credentials.password = fields[6];
            credentials.barcode = fields[7];
            return credentials;
        }

        @Override
        public UserCredentials[] newArray(int size) {
            return new UserCredentials[size];
        }
    };
}
