/*
 * Wraps a Deal with the texts its cards and details need. DealsUtils computes the time-left, price
 * and validity texts once, in the constructor. The title, description, rules, availability, image
 * URL and claimed flag are read from the deal on every call.
 */
package com.tortevo.mobile.deals.viewmodel;

import android.content.Context;

import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.utils.DealsUtils;

/**
 * The texts a deal card and the deal details show.
 */
public class DealViewModel {

    private final Deal deal;
    /**
     * These are fixed at construction, so a change to the deal shows here only through a new view
     * model, such as the one DealDetailsPresenter.saveDeal builds.
     */
    private final CharSequence timeLeft;
    private final CharSequence priceText;
    private final CharSequence validTime;

    public DealViewModel(Context context, Deal deal) {
        this.deal = deal;
        this.timeLeft = DealsUtils.getDaysLeft(context, deal);
        this.priceText = DealsUtils.getDiscountTextSpanned(context, deal);
        this.validTime = DealsUtils.getOfferTimeText(deal);
    }

    public Deal getDeal() {
        return deal;
    }

    public String getImageUrl() {
        return deal.getImageUrl();
    }

    public CharSequence getTimeLeft() {
        return timeLeft;
    }

    public CharSequence getPriceText() {
        return priceText;
    }

    public CharSequence getTitle() {
        return deal.getTitle();
    }

    public CharSequence getDescription() {
        return deal.getDescription();
    }

    public CharSequence getRulesAndRestrictions() {
        return deal.getRulesAndRestrictions();
    }

    public CharSequence getValidTime() {
        return validTime;
    }

    public CharSequence getAvailability() {
        return deal.getAvailability();
    }

    public boolean isClaimed() {
        return deal.isClaimed();
    }
}
