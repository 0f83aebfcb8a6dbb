/*
 * Renders one saved deal in the list with the item_claimed_deal layout. initViewComponents finds
 * the title, price and days-left views and routes card and button taps to the presenter.
 * displayData fills them, with DealsUtils building the price text and setting the days left.
 */
package com.tortevo.mobile.deals.view;

import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseLoadItemDataView2;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.presenters.ClaimedDealsListPresenter;
import com.tortevo.mobile.deals.utils.DealsUtils;

/**
 * A saved deal's row: the card opens the deal, its button redeems it.
 */
public class ClaimedDealItemView extends BaseLoadItemDataView2<Deal, ClaimedDealsListPresenter> {

    private TextView title;
    private TextView price;
    private TextView daysLeft;

    public ClaimedDealItemView() {
        super(R.layout.item_claimed_deal);
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        title = (TextView) rootView.findViewById(R.id.deal_title);
        price = (TextView) rootView.findViewById(R.id.deal_price);
        daysLeft = (TextView) rootView.findViewById(R.id.deal_image_timestamp);
        // The lambdas read the viewModel field at click time, not at setup, so a reused row
        // reports whatever value that field then holds.
        rootView.setOnClickListener(v -> getActionsListener().onDealClicked(viewModel));
        rootView.findViewById(R.id.deal_details_redeem_button).setOnClickListener(v -> getActionsListener().onRedeemClicked(viewModel));
    }

    @Override
    public void displayData(Deal deal) {
        super.displayData(deal);
        title.setText(deal.getTitle());
        price.setText(DealsUtils.getDiscountTextSpanned(getViewContext(), deal));
        DealsUtils.displayDaysLeft(getViewContext(), deal, daysLeft);
    }
}
