/*
 * Jackson picks the class from the "id" property: "checkIn" and "checkInExtended" become their
 * subclasses, and any other or missing id gives a plain Feature. Unknown properties are skipped,
 * so new server fields do not break parsing.
 */
package com.tortevo.mobile.core.model.features;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * A dashboard feature (tile) configured for the member's club. The check-in features carry their own settings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "id", visible = true,
        defaultImpl = Feature.class)
@JsonSubTypes({@JsonSubTypes.Type(value = CheckInFeature.class, name = "checkIn"),
        @JsonSubTypes.Type(value = CheckInExtendedFeature.class, name = "checkInExtended")})
public class Feature {

    // Also the subtype selector; because it is an existing, visible property, Jackson still sets
    // it on the object.
    @JsonProperty("id")
    private String id;

    @JsonProperty("type")
    private String type;

    @JsonProperty("name")
    private String name;

    @JsonProperty("icon")
    private String icon;

    public String id() {
        return id;
    }

    public String type() {
        return type;
    }

    public String name() {
        return name;
    }

    public String icon() {
        return icon;
    }
}
