/*
 * Turns a nullable country into a list row model by asking Country.Formatter for its
 * name-with-number title and its image path. The index argument is accepted to fit the
 * two-argument function shape but is never used.
 */
package com.tortevo.mobile.guest_pass.coutry_codes.adapter

import com.annimon.stream.function.BiFunction
import com.tortevo.mobile.core.model.Country
import com.tortevo.mobile.guest_pass.coutry_codes.viewmodel.CountryViewModel

object CountryViewModelFactory : BiFunction<Country?, Int?, CountryViewModel> {
    override fun apply(item: Country?, index: Int?): CountryViewModel {
        val title = Country.Formatter.getCountryNameWithNumber(item)
        val imagePath = Country.Formatter.getImagePath(item)
        return CountryViewModel(title, imagePath)
    }
}
