/*
 * Creates EditPhotoView instances for Dagger, taking a toaster from the provider each time one is
 * built.
 */
package com.tortevo.mobile.my_profile.editor.view;

import com.tortevo.mobile.core.IToaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPhotoView_Factory implements Factory<EditPhotoView> {
  private final Provider<IToaster> toasterProvider;

  public EditPhotoView_Factory(Provider<IToaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  @Override
  public EditPhotoView get() {
    return provideInstance(toasterProvider);
  }

  /**
   * Reads the toaster from the provider at call time, so each instance gets whatever the provider
   * returns then.
   */
  public static EditPhotoView provideInstance(Provider<IToaster> toasterProvider) {
    return new EditPhotoView(toasterProvider.get());
  }

  public static EditPhotoView_Factory create(Provider<IToaster> toasterProvider) {
    return new EditPhotoView_Factory(toasterProvider);
  }

  /**
   * Builds a view directly from a toaster that is already resolved, without using a provider.
   */
  public static EditPhotoView newEditPhotoView(IToaster toaster) {
    return new EditPhotoView(toaster);
  }
}
