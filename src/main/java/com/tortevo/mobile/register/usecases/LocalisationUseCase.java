/*
 * Asks the LocalisationManager singleton on every call; no locale is cached here.
 */
package com.tortevo.mobile.register.usecases;

import com.tortevo.mobile.core.util.LocalisationManager;

import java.util.Locale;

/**
 * The app's current locale, from the LocalisationManager.
 */
public class LocalisationUseCase implements ILocalisationUseCase {

    @Override
    public Locale getLocale() {
        return LocalisationManager.getInstance().getLocale();
    }

    @Override
    public String getLocaleCode() {
        // Locale.toString joins language and country with an underscore; a language-only locale
        // such as German gives just "de".
        return getLocale().toString();
    }
}
