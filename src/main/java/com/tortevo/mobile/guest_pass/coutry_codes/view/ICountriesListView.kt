/*
 * View contract with two display states: a data view and an empty view.
 */
package com.tortevo.mobile.guest_pass.coutry_codes.view

interface ICountriesListView {

    fun showDataView()

    fun showEmptyView()
}
