/*
 * A single callback that the deal presenters implement to learn a deal was used.
 */
package com.tortevo.mobile.deals.view.listeners;

public interface RedeemDialogActionListener {

    void onDealUsed();
}
