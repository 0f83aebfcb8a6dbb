package com.tortevo.mobile.guest_pass.coutry_codes.navigation;

import com.tortevo.mobile.core.model.Country;

public interface CountriesItemNavigation {

    /**
     * Closes the picker and hands the country back to the guest-pass setup screen.
     */
    void goBackToGuestPassSetupScreen(Country country);
}
