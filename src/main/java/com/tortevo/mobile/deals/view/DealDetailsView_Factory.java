/*
 * Dagger factory for DealDetailsView. get resolves the toaster at once but passes the
 * RedeemDealItemView provider through unresolved, so the view can build one item view per dialog.
 * newDealDetailsView takes an already resolved toaster.
 */
package com.tortevo.mobile.deals.view;

import com.tortevo.mobile.core.IToaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealDetailsView_Factory implements Factory<DealDetailsView> {
  private final Provider<RedeemDealItemView> redeemDealItemViewProvider;

  private final Provider<IToaster> toasterProvider;

  public DealDetailsView_Factory(
      Provider<RedeemDealItemView> redeemDealItemViewProvider,
      Provider<IToaster> toasterProvider) {
    this.redeemDealItemViewProvider = redeemDealItemViewProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public DealDetailsView get() {
    return provideInstance(redeemDealItemViewProvider, toasterProvider);
  }

  public static DealDetailsView provideInstance(
      Provider<RedeemDealItemView> redeemDealItemViewProvider,
      Provider<IToaster> toasterProvider) {
    // Builds a new view on each call; no scoping is applied inside this factory.
    return new DealDetailsView(redeemDealItemViewProvider, toasterProvider.get());
  }

  public static DealDetailsView_Factory create(
      Provider<RedeemDealItemView> redeemDealItemViewProvider,
      Provider<IToaster> toasterProvider) {
    return new DealDetailsView_Factory(redeemDealItemViewProvider, toasterProvider);
  }

  public static DealDetailsView newDealDetailsView(
      Provider<RedeemDealItemView> redeemDealItemViewProvider,
      IToaster toaster) {
    return new DealDetailsView(redeemDealItemViewProvider, toaster);
  }
}
