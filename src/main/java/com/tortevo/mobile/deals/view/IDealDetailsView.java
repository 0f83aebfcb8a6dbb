/*
 * Lists the calls a deal details screen answers: render a deal, open the redeem dialog, confirm
 * success.
 */
package com.tortevo.mobile.deals.view;

import com.tortevo.mobile.deals.viewmodel.DealViewModel;

public interface IDealDetailsView {

    void displayData(DealViewModel dealViewModel);

    void showRedeemSuccessfulAlert();

    void showRedeemDialog();
}
