/*
 * Plain profile bean that Jackson maps from JSON through the field annotations, skipping unknown
 * keys. Getters and setters give callers mutable access, and nothing here checks the values.
 */
package com.tortevo.mobile.core.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The member's profile, as sign-in stores it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserProfile {

    /**
     * Each field stays null when the JSON leaves out its key, since no defaults are set.
     */
    @JsonProperty("firstName")
    private String firstName;

    @JsonProperty("lastName")
    private String lastName;

    @JsonProperty("email")
    private String email;

    @JsonProperty("avatarUrl")
    private String avatarUrl;

    /**
     * The JSON key comes from this annotation, not from the field or accessor names, so renaming
     * those leaves the mapping unchanged.
     */
    @JsonProperty("homeClubUuid")
    private String homeClubUuuid;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getHomeClubUuuid() {
        return homeClubUuuid;
    }

    public void setHomeClubUuuid(String homeClubUuuid) {
        this.homeClubUuuid = homeClubUuuid;
    }
}
