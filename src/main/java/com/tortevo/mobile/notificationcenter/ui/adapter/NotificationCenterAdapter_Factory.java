/*
 * Builds NotificationCenterAdapter instances for dependency injection from four providers. The
 * get() method delegates to provideInstance, which resolves the context, date formatter and
 * features repository for each new adapter. The action-listener provider goes in unresolved, so
 * the adapter can look up its listener later. The static create and newNotificationCenterAdapter
 * methods build the factory or an adapter directly from given values.
 */
package com.tortevo.mobile.notificationcenter.ui.adapter;

import android.content.Context;

import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.util.DateDifFormatter;
import com.tortevo.mobile.notificationcenter.ui.listeners.INotificationCenterActionListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationCenterAdapter_Factory implements Factory<NotificationCenterAdapter> {
  /**
   * Kept as a provider and handed on as one, so the listener is resolved by the adapter and not at
   * construction.
   */
  private final Provider<INotificationCenterActionListener> listenersProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DateDifFormatter> dateFormatterProvider;

  private final Provider<IFeaturesRepository> featuresRepositoryProvider;

  public NotificationCenterAdapter_Factory(
      Provider<INotificationCenterActionListener> listenersProvider,
      Provider<Context> contextProvider, Provider<DateDifFormatter> dateFormatterProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {
    this.listenersProvider = listenersProvider;
    this.contextProvider = contextProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
  }

  @Override
  public NotificationCenterAdapter get() {
    // No caching: each call yields a separate adapter.
    return provideInstance(listenersProvider, contextProvider, dateFormatterProvider, featuresRepositoryProvider);
  }

  public static NotificationCenterAdapter provideInstance(
      Provider<INotificationCenterActionListener> listenersProvider,
      Provider<Context> contextProvider, Provider<DateDifFormatter> dateFormatterProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {
    // Three of the four dependencies are resolved here, once for each adapter, in argument order.
    return new NotificationCenterAdapter(listenersProvider, contextProvider.get(), dateFormatterProvider.get(), featuresRepositoryProvider.get());
  }

  public static NotificationCenterAdapter_Factory create(
      Provider<INotificationCenterActionListener> listenersProvider,
      Provider<Context> contextProvider, Provider<DateDifFormatter> dateFormatterProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {
    return new NotificationCenterAdapter_Factory(listenersProvider, contextProvider, dateFormatterProvider, featuresRepositoryProvider);
  }

  /**
   * Takes resolved context, formatter and repository but still the listener as a provider,
   * matching the adapter's constructor.
   */
  public static NotificationCenterAdapter newNotificationCenterAdapter(
      Provider<INotificationCenterActionListener> listenersProvider, Context context,
      DateDifFormatter dateFormatter, IFeaturesRepository featuresRepository) {
    return new NotificationCenterAdapter(listenersProvider, context, dateFormatter, featuresRepository);
  }
}
