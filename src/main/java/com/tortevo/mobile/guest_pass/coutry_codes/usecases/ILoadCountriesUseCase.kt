/*
 * Contract for loading countries narrowed by an optional, nullable filter string; results go to
 * the observer and the call returns a Subscription.
 */
package com.tortevo.mobile.guest_pass.coutry_codes.usecases

import com.tortevo.mobile.core.model.Country
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface ILoadCountriesUseCase {

    fun loadData(filter: String?, observer: UseCaseObserver<List<Country>>): Subscription
}
