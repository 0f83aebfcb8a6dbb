/*
 * Builds AdvancedHrmDetailsAdapter instances for Dagger from a provider of AdvancedHrmDetailsView.
 * The instance get() resolves the view through the stored provider on every call. The static
 * helpers build an adapter either from a provider or from a view the caller already holds.
 */
package com.tortevo.mobile.advanced_workouts.history.hrm.adapter;

import com.tortevo.mobile.advanced_workouts.history.hrm.view.AdvancedHrmDetailsView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedHrmDetailsAdapter_Factory implements Factory<AdvancedHrmDetailsAdapter> {
  private final Provider<AdvancedHrmDetailsView> viewProvider;

  public AdvancedHrmDetailsAdapter_Factory(Provider<AdvancedHrmDetailsView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AdvancedHrmDetailsAdapter get() {
    return provideInstance(viewProvider);
  }

  public static AdvancedHrmDetailsAdapter provideInstance(
      Provider<AdvancedHrmDetailsView> viewProvider) {
    // Calls viewProvider.get() once for each adapter, so whether adapters share one view depends
    // on how that provider is scoped.
    return new AdvancedHrmDetailsAdapter(viewProvider.get());
  }

  public static AdvancedHrmDetailsAdapter_Factory create(
      Provider<AdvancedHrmDetailsView> viewProvider) {
    return new AdvancedHrmDetailsAdapter_Factory(viewProvider);
  }

  public static AdvancedHrmDetailsAdapter newAdvancedHrmDetailsAdapter(
      AdvancedHrmDetailsView view) {
    return new AdvancedHrmDetailsAdapter(view);
  }
}
