package com.tortevo.mobile.register.usecases;

import java.util.Locale;

/**
 * The language the app shows and asks the server for.
 */
public interface ILocalisationUseCase {

    Locale getLocale();

    /**
     * The locale as the server's locale parameter, e.g. "en_US".
     */
    String getLocaleCode();
}
