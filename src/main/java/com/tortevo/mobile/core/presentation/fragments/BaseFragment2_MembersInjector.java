/*
 * Static setters that write a BaseFragment2's package-private view and presenter fields directly;
 * being in the same package is what lets them reach those fields.
 */
package com.tortevo.mobile.core.presentation.fragments;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;

/**
 * Sets the view and presenter of a BaseFragment2.
 */
public final class BaseFragment2_MembersInjector {

    public static <V, P extends BasePresenter<?>> void injectViewMVP(BaseFragment2<V, P> instance, V viewMVP) {
        instance.viewMVP = viewMVP;
    }

    public static <V, P extends BasePresenter<?>> void injectPresenter(BaseFragment2<V, P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
