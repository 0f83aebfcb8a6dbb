/*
 * Static setters for an MVPActivityBase2's view and presenter, typed by the screen's own V and P;
 * they store what they are given without checks.
 */
package com.tortevo.mobile.core.ui;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;

/**
 * Sets the view and presenter of an MVPActivityBase2.
 */
public final class MVPActivityBase2_MembersInjector {

    public static <V, P extends BasePresenter<?>> void injectViewMVP(MVPActivityBase2<V, P> instance, V viewMVP) {
        instance.viewMVP = viewMVP;
    }

    public static <V, P extends BasePresenter<?>> void injectPresenter(MVPActivityBase2<V, P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
