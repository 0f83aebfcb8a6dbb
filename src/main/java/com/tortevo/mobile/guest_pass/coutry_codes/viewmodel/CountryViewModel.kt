/*
 * An immutable pair of a country label, including its number, and a flag URI.
 */
package com.tortevo.mobile.guest_pass.coutry_codes.viewmodel

data class CountryViewModel(val countryNameWithNumber : String , val flagUri : String)
