/*
 * Builds the country list from the static CountryCodes records by parsing each comma-separated
 * record into a Country. If a filter is given, it keeps only countries whose formatted
 * name-with-number contains that filter, ignoring case. The work runs through runWithRx with the
 * observer and the network info provider, which returns a subscription the caller can cancel.
 */
package com.tortevo.mobile.guest_pass.coutry_codes.usecases

import android.net.NetworkInfo
import android.text.TextUtils
import com.tortevo.mobile.core.model.Country
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runWithRx
import com.tortevo.mobile.guest_pass.coutry_codes.CountryCodes
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Provider

@ScreenScope
class CountriesUseCase(val networkInfoProvider: Provider<NetworkInfo?>) : ILoadCountriesUseCase {

    override fun loadData(filter: String?, observer: UseCaseObserver<List<Country>>): Subscription {
        return runWithRx(observer, networkInfoProvider) { loadCountries(filter) }
    }

    private fun loadCountries(filter: String?): List<Country> {
        val codes = CountryCodes.data
        val countries = ArrayList<Country>()
        for (code in codes) {
            // Each entry is a comma separated record; trailing empty fields are dropped
            countries.add(Country(code.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()))
        }
        return filterCountries(countries, filter)
    }

    private fun filterCountries(data: List<Country>, filter: String?): List<Country> {
        var filteredData: List<Country> = data
        // A null or empty filter returns the parsed list unchanged.
        if (!TextUtils.isEmpty(filter)) {

            val matchingCountries = java.util.ArrayList<Country>()

            for (country in data) {
                val nameWithNumber = Country.Formatter.getCountryNameWithNumber(country)
                // The elvis fallback only satisfies the nullable type, because the empty check
                // above has already excluded a null filter.
                if (nameWithNumber.toLowerCase().contains(filter?.toLowerCase() ?: "")) {
                    matchingCountries.add(country)
                }
            }
            filteredData = matchingCountries
        }
        return filteredData
    }

}
