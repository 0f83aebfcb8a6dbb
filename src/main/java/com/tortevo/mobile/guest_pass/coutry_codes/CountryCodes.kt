package com.tortevo.mobile.guest_pass.coutry_codes

import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication

/**
 * The countries a guest's phone number may belong to, one comma-separated record per line of
 * res/raw/country_codes.csv, in the order Country reads its fields.
 */
object CountryCodes {

    val data: List<String> by lazy {
        TortevoApplication.getInstance().resources.openRawResource(R.raw.country_codes).bufferedReader().use { it.readLines() }
    }
}
