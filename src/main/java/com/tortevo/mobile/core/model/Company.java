package com.tortevo.mobile.core.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A club of the member's chain, as the server describes it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Company {

    @JsonProperty("uuid")
    private String uuid;

    @JsonProperty("logoUrl")
    private String logoUrl;

    /**
     * The club's time zone id, e.g. "Europe/Berlin".
     */
    @JsonProperty("timezone")
    private String timezone;

    public Company() {
    }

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
}
