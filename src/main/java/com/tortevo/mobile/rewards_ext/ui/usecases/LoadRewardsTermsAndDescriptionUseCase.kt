/*
 * Fetches rewards terms through runWithRx, which also takes the network info provider. The terms
 * and the description are written to preferences before the full response is returned to the
 * observer.
 */
package com.tortevo.mobile.rewards_ext.ui.usecases

import android.content.Context
import android.net.NetworkInfo
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runWithRx
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.rewards_ext.client.RewardsApi
import com.tortevo.mobile.rewards_ext.model.RewardsTerms
import javax.inject.Provider

class LoadRewardsTermsAndDescriptionUseCase(private val rewardsApi: RewardsApi, private val context: Context, private val networkInfoProvider: Provider<NetworkInfo?>) : ILoadRewardsTermsAndDescriptionUseCase {
    override fun getTermsAndDescriptionAndSaveToPrefs(observer: UseCaseObserver<RewardsTerms>): Subscription = runWithRx(observer, networkInfoProvider) {
        val response = rewardsApi.getTermsAndCondition()
        // Both preference writes finish before the response reaches the observer. If
        // getTermsAndCondition throws, neither value is written.
        PreferenceUtils.setRewardsTerms(context, response.termsAndConditions)
        PreferenceUtils.setRewardsDescription(context, response.description)
        response
    }
}
