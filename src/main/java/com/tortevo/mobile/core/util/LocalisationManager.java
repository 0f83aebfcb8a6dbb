package com.tortevo.mobile.core.util;

import java.util.Locale;

/**
 * The locales the app formats with: the member's, and the fixed one of the server's formats.
 */
public class LocalisationManager {

    /**
     * Dates exchanged with the server are written in this locale, whatever the member's language.
     */
    public static final Locale serverLocale = Locale.US;

    private static final LocalisationManager instance = new LocalisationManager();

    public static LocalisationManager getInstance() {
        return instance;
    }

    /**
     * The locale the app's texts are shown in.
     */
    public Locale getLocale() {
        return Locale.getDefault();
    }
}
