/*
 * Dagger factory for ContactsListView built from four providers: adapter, contact state manager,
 * layout manager and toaster. get() pulls a value from each provider and calls the constructor, so
 * each call builds a new ContactsListView. create() wraps the providers in a new factory, and
 * newContactsListView() builds directly from values already at hand.
 */
package com.tortevo.mobile.advanced_referrals.ui.views;

import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.advanced_referrals.ui.listeners.IContactStateManager;
import com.tortevo.mobile.core.IToaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsListView_Factory implements Factory<ContactsListView> {
  /**
   * Providers are stored unread, and values are requested only when an instance is built.
   */
  private final Provider<RecyclerView.Adapter> adapterProvider;

  private final Provider<IContactStateManager> contactStateManagerProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<IToaster> toasterProvider;

  public ContactsListView_Factory(
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<IContactStateManager> contactStateManagerProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<IToaster> toasterProvider) {
    this.adapterProvider = adapterProvider;
    this.contactStateManagerProvider = contactStateManagerProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public ContactsListView get() {
    // Delegates to the static builder, so get() and direct static use share one construction path.
    return provideInstance(
        adapterProvider, contactStateManagerProvider, layoutManagerProvider, toasterProvider);
  }

  public static ContactsListView provideInstance(
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<IContactStateManager> contactStateManagerProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<IToaster> toasterProvider) {
    // Provider order matches the constructor parameters: adapter, state manager, layout manager,
    // toaster.
    return new ContactsListView(
        adapterProvider.get(),
        contactStateManagerProvider.get(),
        layoutManagerProvider.get(),
        toasterProvider.get());
  }

  /**
   * Static entry point for constructing the factory itself.
   */
  public static ContactsListView_Factory create(
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<IContactStateManager> contactStateManagerProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<IToaster> toasterProvider) {
    return new ContactsListView_Factory(
        adapterProvider, contactStateManagerProvider, layoutManagerProvider, toasterProvider);
  }

  /**
   * Skips providers entirely for callers that already hold the four dependencies.
   */
  public static ContactsListView newContactsListView(
      RecyclerView.Adapter adapter,
      IContactStateManager contactStateManager,
      RecyclerView.LayoutManager layoutManager,
      IToaster toaster) {
    return new ContactsListView(adapter, contactStateManager, layoutManager, toaster);
  }
}
