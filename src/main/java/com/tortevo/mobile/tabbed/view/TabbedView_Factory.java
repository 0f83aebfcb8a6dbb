/*
 * Dagger Factory for TabbedView that takes only a Provider of the layout id. The two type
 * parameters are passed through without being used. A new view is built on each get(). The Integer
 * from the provider is unboxed into the int constructor argument, so a null layout id would throw
 * a NullPointerException.
 */
package com.tortevo.mobile.tabbed.view;

import android.databinding.ViewDataBinding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabbedView_Factory<ActionListener extends TabbedActionListener, DataBinding extends ViewDataBinding> implements Factory<TabbedView<ActionListener, DataBinding>> {
  private final Provider<Integer> layoutProvider;

  public TabbedView_Factory(Provider<Integer> layoutProvider) {
    this.layoutProvider = layoutProvider;
  }

  @Override
  public TabbedView<ActionListener, DataBinding> get() {
    return provideInstance(layoutProvider);
  }

  public static <ActionListener extends TabbedActionListener, DataBinding extends ViewDataBinding> TabbedView<ActionListener, DataBinding> provideInstance(Provider<Integer> layoutProvider) {
    return new TabbedView<ActionListener, DataBinding>(layoutProvider.get());
  }

  public static <ActionListener extends TabbedActionListener, DataBinding extends ViewDataBinding> TabbedView_Factory<ActionListener, DataBinding> create(Provider<Integer> layoutProvider) {
    return new TabbedView_Factory<ActionListener, DataBinding>(layoutProvider);
  }

  public static <ActionListener extends TabbedActionListener, DataBinding extends ViewDataBinding> TabbedView<ActionListener, DataBinding> newTabbedView(int layoutId) {
    return new TabbedView<ActionListener, DataBinding>(layoutId);
  }
}
