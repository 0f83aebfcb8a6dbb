/*
 * Presents the user's claimed deals as a vertical RecyclerView list, with dividers, half-card
 * padding at both ends and a "no saved deals" message when the list is empty. Loading and item
 * binding come from BaseLoadListDataView2 and the injected adapter. showRedeemDialog builds a new
 * RedeemDealItemView for each call, fills it with the chosen deal and shows it in an alert.
 * Confirming in that alert reports back through the listener passed in, and showDealRedeemed shows
 * the follow-up toast.
 */
package com.tortevo.mobile.deals.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter2;
import com.tortevo.mobile.core.presentation.view.impl.BaseLoadListDataView2;
import com.tortevo.mobile.core.ui.widget.recycler.DividerItemDecoration;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.presenters.ClaimedDealsListPresenter;
import com.tortevo.mobile.deals.view.listeners.RedeemDialogActionListener;
import com.tortevo.mobile.deals.viewmodel.DealViewModel;

import javax.inject.Provider;

public class ClaimedDealsListView extends BaseLoadListDataView2<ClaimedDealsListPresenter> {

    /**
     * Held as a Provider so that each dialog can obtain its own item view instead of reusing one
     * instance.
     */
    private final Provider<RedeemDealItemView> redeemDealItemViewProvider;
    private final IToaster toaster;

    public ClaimedDealsListView(Context context, MVPAdapter2<Deal, ClaimedDealItemView> adapter, Provider<RedeemDealItemView> redeemDealItemViewProvider, IToaster toaster) {
        super(R.layout.view_data_list, adapter, new LinearLayoutManager(context));
        this.redeemDealItemViewProvider = redeemDealItemViewProvider;
        this.toaster = toaster;
    }

    @Override
    public void initViewComponents(View v) {
        super.initViewComponents(v);
        // Top and bottom padding both use the half card-spacing dimension.
        final int paddingTop = getViewContext().getResources().getDimensionPixelSize(R.dimen.deals_list_cards_spacing_half);
        final int paddingBottom = getViewContext().getResources().getDimensionPixelSize(R.dimen.deals_list_cards_spacing_half);
        setPadding(0, paddingTop, 0, paddingBottom);
    }

    public void showRedeemDialog(DealViewModel deal, RedeemDialogActionListener listener) {
        // The item view is wired to this view's actions listener and initialised with a null
        // parent before the deal is shown. Its root view then becomes the dialog's custom content.
        final RedeemDealItemView redeemDealItemView = redeemDealItemViewProvider.get();
        redeemDealItemView.setActionsListener(getActionsListener());
        redeemDealItemView.initViewComponents(getViewContext(), null);
        redeemDealItemView.displayData(deal);

        // "Mark as used" calls onDealUsed on the listener passed to this method, not on the
        // actions listener. "Later" has no handler, so it only dismisses the dialog.
        AlertDialogHelper.create(getViewContext())
                .setCustomView(redeemDealItemView.getRootView())
                .setPositiveButton(R.string.mark_as_used, (dialog, which) -> listener.onDealUsed())
                .setNegativeButton(R.string.later, null)
                .show();
    }

    public void showDealRedeemed() {
        toaster.show(R.string.redeem_deal_message);
    }

    @Override
    protected RecyclerView.ItemDecoration getRecyclerDividerDecorator() {
        // Dividers are built from the view context's resources each time this is called.
        return new DividerItemDecoration(getViewContext().getResources());
    }

    @Override
    protected int getNoDataMessage() {
        return R.string.no_saved_deals;
    }
}
