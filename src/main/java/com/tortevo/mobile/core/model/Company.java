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

    public Company() {
    }

    public Company(String uuid, String logoUrl) {
        this.uuid = uuid;
        this.logoUrl = logoUrl;
    }

    public String uuid() {
        return uuid;
    }

    public String logoUrl() {
        return logoUrl;
    }
}
