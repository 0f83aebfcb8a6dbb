/*
 * Maps a nullable country to true only when it is present, so null entries can be filtered out.
 */
package com.tortevo.mobile.guest_pass.coutry_codes.adapter

import com.annimon.stream.function.Function
import com.tortevo.mobile.core.model.Country

object CountryNonNullFilter : Function<Country?, Boolean> {
    override fun apply(item: Country?): Boolean {
        return item != null
    }

}
