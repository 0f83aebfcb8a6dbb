package com.tortevo.mobile.core.model;

import java.io.Serializable;
import java.util.Locale;

/**
 * A country with its telephone code, from one record of the country list: its ISO code, name and
 * dialling code.
 */
public class Country implements Serializable {

    private final String isoCode;
    private final String name;
    private final String dialCode;

    public Country(String[] fields) {
        this.isoCode = fields[0];
        this.name = fields[1];
        this.dialCode = fields[2];
    }

    public String getDialCode() {
        return dialCode;
    }

    /**
     * The texts and images that show a country; a missing country shows as empty.
     */
    public static class Formatter {

        public static String getCountryNameWithNumber(Country country) {
            return country == null ? "" : country.name + " (+" + country.dialCode + ")";
        }

        public static String getImagePath(Country country) {
            return country == null ? "" : "file:///android_asset/flags/" + country.isoCode.toLowerCase(Locale.ROOT) + ".png";
        }
    }
}
