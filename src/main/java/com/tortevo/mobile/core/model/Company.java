/*
 * A club record that Jackson fills from JSON through the field annotations, ignoring unknown keys,
 * and that passes between Android components as a Parcelable. The five fields are written to the
 * parcel as one string array and read back by index, so writeToParcel and CREATOR must list them
 * in the same order. The inner class Helper builds display text from its club's fields.
 */
package com.tortevo.mobile.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A club of the member's chain, as the server describes it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Company implements Parcelable {

    @JsonProperty("uuid")
    private String uuid;

    @JsonProperty("logoUrl")
    private String logoUrl;

    /**
     * The club's time zone id, e.g. "Europe/Berlin".
     */
    @JsonProperty("timezone")
    private String timezone;

    @JsonProperty("name")
    private String name;

    @JsonProperty("city")
    private String city;

    /**
     * Needed by Jackson, which creates an empty instance and then sets the annotated fields.
     */
    public Company() {
    }

    /**
     * Clubs built this way have a null timezone, name and city, so getDetailedName falls back to
     * the bare uuid.
     */
    public Company(String uuid, String logoUrl) {
        this(uuid, logoUrl, null);
    }

    public Company(String uuid, String logoUrl, String timezone) {
        this.uuid = uuid;
        this.logoUrl = logoUrl;
        this.timezone = timezone;
    }

    public String uuid() {
        return uuid;
    }

    public String logoUrl() {
        return logoUrl;
    }

    public String timezone() {
        return timezone;
    }

    public Company(String uuid, String logoUrl, String timezone, String name, String city) {
        this(uuid, logoUrl, timezone);
        this.name = name;
        this.city = city;
    }

    public String name() {
        return name;
    }

    public String city() {
        return city;
    }

    public Helper helper() {
        // Each call makes a new Helper bound to this Company; the Helper keeps no state of its
        // own.
        return new Helper();
    }

    /**
     * How the club is named to the member.
     */
    public class Helper {

        /**
         * The club's name with its city, as "Name, City"; the uuid for a club without a name.
         */
        public String getDetailedName() {
            // Example: an empty name and city "City" give "<uuid>, City"; name "Gym" with a null
            // city gives "Gym".
            String detailed = name == null || name.isEmpty() ? uuid : name;
            return city == null || city.isEmpty() ? detailed : detailed + ", " + city;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the index contract that CREATOR reads back. Null entries survive the
        // string array as nulls.
        dest.writeStringArray(new String[]{uuid, logoUrl, timezone, name, city});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Company> CREATOR = new Creator<Company>() {
        @Override
        public Company createFromParcel(Parcel in) {
            String[] fields = in.createStringArray();
            return new Company(fields[0], fields[1], fields[2], fields[3], fields[4]);
        }

        @Override
        public Company[] newArray(int size) {
            return new Company[size];
        }
    };
}
