package com.tortevo.mobile.core.ui;

import android.os.Bundle;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;

/**
 * A screen made of a view and its presenter. Once injectMVPComponents has set them, the view's
 * layout becomes the screen's content, the view sends the member's actions to the presenter and
 * the presenter drives the view while the screen is in front.
 */
public abstract class MVPActivityBase2<V, P extends BasePresenter<?>> extends ActivityBase2 {

    V viewMVP;
    P presenter;

    /**
     * Sets viewMVP and presenter.
     */
    protected abstract void injectMVPComponents();

    public V getViewMVP() {
        return viewMVP;
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        // Injected first: the fragments that super.onCreate restores are injected from this
        // screen's view and presenter.
        injectMVPComponents();
        super.onCreate(savedInstanceState);
        DataBindingView<?, ?, Object> view = (DataBindingView<?, ?, Object>) viewMVP;
        view.initViewComponents(this, null, false);
        setContentView(view.getRootView());
        view.setActionsListener(presenter);
        ((BasePresenter<Object>) presenter).setView(viewMVP);
        if (savedInstanceState != null) {
            view.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onViewIsAvailableForInteraction();
    }

    @Override
    protected void onPause() {
        presenter.onViewIsUnavailableForInteraction();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ((DataBindingView<?, ?, ?>) viewMVP).saveState(outState);
    }
}
