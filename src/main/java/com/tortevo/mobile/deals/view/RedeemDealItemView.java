/*
 * Renders a deal's title and price text inside the redeem dialog from a DealViewModel, using the
 * view_redeem_deal layout.
 */
package com.tortevo.mobile.deals.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseLoadItemDataView2;
import com.tortevo.mobile.deals.view.listeners.RedeemDialogActionListener;
import com.tortevo.mobile.deals.viewmodel.DealViewModel;

/**
 * The deal card shown in the redeem dialog, for the club staff to see.
 */
public class RedeemDealItemView extends BaseLoadItemDataView2<DealViewModel, RedeemDialogActionListener> {

    private TextView title;
    private TextView price;

    public RedeemDealItemView() {
        super(R.layout.view_redeem_deal);
    }

    public void initViewComponents(Context context, ViewGroup parent) {
        // Same as the three-argument form with false, where the activities here pass true.
        initViewComponents(context, parent, false);
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        title = (TextView) rootView.findViewById(R.id.deal_title);
        price = (TextView) rootView.findViewById(R.id.deal_price);
    }

    @Override
    public void displayData(DealViewModel viewModel) {
        // The base call runs first; the title and price then come from texts the view model
        // computed when it was built.
        super.displayData(viewModel);
        title.setText(viewModel.getTitle());
        price.setText(viewModel.getPriceText());
    }
}
