/*
 * Shows one deal and reacts to its buttons. start renders a new DealViewModel, and saveDeal flags
 * the deal claimed and renders again. redeemDeal opens the view's redeem dialog, and onDealUsed
 * shows the success alert.
 */
package com.tortevo.mobile.deals.presenters;

import android.content.Context;

import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.view.IDealDetailsView;
import com.tortevo.mobile.deals.view.listeners.RedeemDialogActionListener;
import com.tortevo.mobile.deals.viewmodel.DealViewModel;

/**
 * One deal: saving it marks it claimed, redeeming asks the staff to mark it used.
 */
public class DealDetailsPresenter implements RedeemDialogActionListener {

    private final Context context;
    private final IDealDetailsView view;
    private final Deal deal;

    public DealDetailsPresenter(Context context, IDealDetailsView view, Deal deal) {
        this.context = context;
        this.view = view;
        this.deal = deal;
    }

    public void start() {
        view.displayData(new DealViewModel(context, deal));
    }

    public void saveDeal() {
        deal.setClaimed(true);
        // Rendering again lets the view show the new claimed state.
        start();
    }

    public void redeemDeal() {
        view.showRedeemDialog();
    }

    @Override
    public void onDealUsed() {
        view.showRedeemSuccessfulAlert();
    }
}
