/*
 * Holds one deal as Jackson reads it from JSON, mapping each field to the property of the same
 * name and skipping properties it does not know. Getters expose every field. Claimed is the only
 * field with a setter, so a screen can mark the deal saved on this object.
 */
package com.tortevo.mobile.deals.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A club deal as the server sends it. Times are epoch milliseconds; expireIn is the time left,
 * negative once the deal has ended.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Deal {

    /**
     * The JSON value is matched against these constant names.
     */
    public enum ValueType {
        PERCENT, FREE_TEXT, PRICE
    }

    @JsonProperty("id")
    String id;
    @JsonProperty("title")
    String title;
    @JsonProperty("description")
    String description;
    @JsonProperty("rulesAndRestrictions")
    String rulesAndRestrictions;
    @JsonProperty("availability")
    String availability;
    @JsonProperty("imageUrl")
    String imageUrl;
    @JsonProperty("valueType")
    ValueType valueType;
    /**
     * Primitive numbers stay 0 when the JSON omits them, so an absent percent or price reads as 0.
     */
    @JsonProperty("percent")
    double percent;
    @JsonProperty("freeText")
    String freeText;
    @JsonProperty("currency")
    String currency;
    @JsonProperty("priceNow")
    double priceNow;
    @JsonProperty("priceWas")
    double priceWas;
    @JsonProperty("expireIn")
    long expireIn;
    @JsonProperty("startTime")
    long startTime;
    @JsonProperty("endTime")
    long endTime;
    /**
     * False unless the JSON says otherwise; setClaimed changes it only on this object.
     */
    @JsonProperty("claimed")
    boolean claimed;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getRulesAndRestrictions() {
        return rulesAndRestrictions;
    }

    public String getAvailability() {
        return availability;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ValueType getValueType() {
        return valueType;
    }

    public double getPercent() {
        return percent;
    }

    public String getFreeText() {
        return freeText;
    }

    public String getCurrency() {
        return currency;
    }

    public double getPriceNow() {
        return priceNow;
    }

    public double getPriceWas() {
        return priceWas;
    }

    public long getExpireIn() {
        return expireIn;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean isClaimed() {
        return claimed;
    }

    /**
     * DealDetailsPresenter calls this with true when the member saves the deal.
     */
    public void setClaimed(boolean claimed) {
        this.claimed = claimed;
    }
}
