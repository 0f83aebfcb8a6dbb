package com.tortevo.mobile.rewards_ext.ui.usecases;

import com.tortevo.mobile.core.usecases.Subscription;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.rewards_ext.model.RewardsTerms;

/**
 * Loads the rewards terms and description and keeps them in the preferences.
 */
public interface ILoadRewardsTermsAndDescriptionUseCase {

    Subscription getTermsAndDescriptionAndSaveToPrefs(UseCaseObserver<RewardsTerms> observer);
}
