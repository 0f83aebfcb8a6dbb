/*
 * Callback that receives the country behind a tapped row in the country list.
 */
package com.tortevo.mobile.guest_pass.coutry_codes;

import com.tortevo.mobile.core.model.Country;

public interface CountriesItemActionsListener {

    void onCountrySelected(Country country);
}
