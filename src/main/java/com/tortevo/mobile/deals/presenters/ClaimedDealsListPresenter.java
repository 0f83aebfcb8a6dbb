/*
 * Drives the saved deals list. It hands deals to the adapter, sends a tapped card to the
 * Navigation callback, and on a redeem tap asks the view to show the redeem dialog with itself as
 * listener. When the dialog reports the deal used, onDealUsed makes the view confirm it.
 */
package com.tortevo.mobile.deals.presenters;

import android.content.Context;

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.view.ClaimedDealsListView;
import com.tortevo.mobile.deals.view.listeners.RedeemDialogActionListener;
import com.tortevo.mobile.deals.viewmodel.DealViewModel;

import java.util.List;

/**
 * The saved deals: a card opens the deal, its button redeems it.
 */
public class ClaimedDealsListPresenter implements RedeemDialogActionListener {

    /**
     * Opens one deal's details.
     */
    public interface Navigation {
        void openDealDetails(Deal deal);
    }

    private final Context context;
    private final ClaimedDealsListView view;
    private final IDataAdapter<List<Deal>> adapter;
    private final Navigation navigation;

    public ClaimedDealsListPresenter(Context context, ClaimedDealsListView view, IDataAdapter<List<Deal>> adapter, Navigation navigation) {
        this.context = context;
        this.view = view;
        this.adapter = adapter;
        this.navigation = navigation;
    }

    public void setDeals(List<Deal> deals) {
        adapter.setData(deals);
    }

    public void onDealClicked(Deal deal) {
        navigation.openDealDetails(deal);
    }

    public void onRedeemClicked(Deal deal) {
        // A fresh DealViewModel is built on each tap, so the dialog shows the deal's texts as they
        // are now.
        view.showRedeemDialog(new DealViewModel(context, deal), this);
    }

    @Override
    public void onDealUsed() {
        view.showDealRedeemed();
    }
}
