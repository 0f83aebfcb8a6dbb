/*
 * Binds a list of countries to data-bound rows. setData replaces the whole list and redraws it.
 * Each row gets a view model from CountryViewModelFactory, built from the country and its
 * position. A row gets a tap listener that forwards its country only when CountryNonNullFilter
 * accepts that country.
 */
package com.tortevo.mobile.guest_pass.coutry_codes.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.model.Country
import com.tortevo.mobile.databinding.CountryListItemBinding
import com.tortevo.mobile.guest_pass.coutry_codes.CountriesItemActionsListener

/**
 * One row per country: its flag and its name with the dialling number; a tap selects it.
 */
class CountriesListAdapter : RecyclerView.Adapter<CountriesListAdapter.ViewHolder>() {

    var listener: CountriesItemActionsListener? = null
    /**
     * The element type is nullable, so each row passes through CountryNonNullFilter before its
     * country is used as non-null.
     */
    private var data: List<Country?> = emptyList()

    fun setData(data: List<Country>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(CountryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country = data[position]
        holder.binding.viewModel = CountryViewModelFactory.apply(country, position)
        // Rejected rows get null, which clears any listener left on a recycled binding. The !!
        // relies on the filter accepting only non-null countries. listener is read at tap time, so
        // it may be set after binding.
        holder.binding.listener = if (CountryNonNullFilter.apply(country)) OnSelectedListener { listener?.onCountrySelected(country!!) } else null
        // Forces the pending bindings to run now, so the row shows this country as soon as it is
        // bound rather than at a later frame.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = data.size

    class ViewHolder(val binding: CountryListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
