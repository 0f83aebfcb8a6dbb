/*
 * Dagger factory for ClaimedDealsListView. get delegates to provideInstance, which resolves the
 * context, adapter and toaster providers immediately. It passes the RedeemDealItemView provider
 * through unresolved, so the list view can request a fresh item view for each redeem dialog.
 * create wraps the four providers in a factory, while newClaimedDealsListView builds the view from
 * values that are already resolved.
 */
package com.tortevo.mobile.deals.view;

import android.content.Context;

import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter2;
import com.tortevo.mobile.deals.model.Deal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimedDealsListView_Factory implements Factory<ClaimedDealsListView> {
  private final Provider<Context> contextProvider;

  /**
   * The adapter is typed to Deal items shown by ClaimedDealItemView, matching the constructor of
   * the list view.
   */
  private final Provider<MVPAdapter2<Deal, ClaimedDealItemView>> adapterProvider;

  private final Provider<RedeemDealItemView> redeemDealItemViewProvider;

  private final Provider<IToaster> toasterProvider;

  public ClaimedDealsListView_Factory(
      Provider<Context> contextProvider,
      Provider<MVPAdapter2<Deal, ClaimedDealItemView>> adapterProvider,
      Provider<RedeemDealItemView> redeemDealItemViewProvider,
      Provider<IToaster> toasterProvider) {
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
    this.redeemDealItemViewProvider = redeemDealItemViewProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public ClaimedDealsListView get() {
    // No caching happens here: every get call builds a new view and calls get on three of the
    // providers.
    return provideInstance(
        contextProvider, adapterProvider, redeemDealItemViewProvider, toasterProvider);
  }

  public static ClaimedDealsListView provideInstance(
      Provider<Context> contextProvider,
      Provider<MVPAdapter2<Deal, ClaimedDealItemView>> adapterProvider,
      Provider<RedeemDealItemView> redeemDealItemViewProvider,
      Provider<IToaster> toasterProvider) {
    // Only redeemDealItemViewProvider is forwarded as a Provider; the other three arguments are
    // instances resolved at this moment.
    return new ClaimedDealsListView(
        contextProvider.get(),
        adapterProvider.get(),
        redeemDealItemViewProvider,
        toasterProvider.get());
  }

  public static ClaimedDealsListView_Factory create(
      Provider<Context> contextProvider,
      Provider<MVPAdapter2<Deal, ClaimedDealItemView>> adapterProvider,
      Provider<RedeemDealItemView> redeemDealItemViewProvider,
      Provider<IToaster> toasterProvider) {
    return new ClaimedDealsListView_Factory(
        contextProvider, adapterProvider, redeemDealItemViewProvider, toasterProvider);
  }

  /**
   * Bypasses providers entirely, for callers that already hold the dependencies.
   */
  public static ClaimedDealsListView newClaimedDealsListView(
      Context context,
      MVPAdapter2<Deal, ClaimedDealItemView> adapter,
      Provider<RedeemDealItemView> redeemDealItemViewProvider,
      IToaster toaster) {
    return new ClaimedDealsListView(context, adapter, redeemDealItemViewProvider, toaster);
  }
}
