/*
 * Loads dashboard data of type T into an observer, signs the user out, and supplies the dashboard
 * logo as a custom URL or a default drawable.
 */
package com.tortevo.mobile.dashboard.usecases;

import android.graphics.drawable.Drawable;

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;

public interface IDashboardUseCase<T> {

    void execute(UseCaseObserver<T> observer);

    void signOut();

    String getCustomDashboardLogoUrl();

    Drawable getDefaultDashboardLogo();
}
