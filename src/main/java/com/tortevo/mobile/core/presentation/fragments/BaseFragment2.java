package com.tortevo.mobile.core.presentation.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;

/**
 * A part of a screen made of a view and its presenter, as MVPActivityBase2 is for a whole screen:
 * injectMVPComponents sets them when the fragment is attached, the view's layout is the fragment's
 * view and the presenter drives it while the fragment is in front.
 */
public abstract class BaseFragment2<V, P extends BasePresenter<?>> extends Fragment {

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
    public void onAttach(Context context) {
        super.onAttach(context);
        injectMVPComponents();
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DataBindingView<?, ?, Object> view = (DataBindingView<?, ?, Object>) viewMVP;
        view.initViewComponents(inflater.getContext(), container, false);
        view.setActionsListener(presenter);
        ((BasePresenter<Object>) presenter).setView(viewMVP);
        if (savedInstanceState != null) {
            view.restoreState(savedInstanceState);
        }
        return view.getRootView();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onViewIsAvailableForInteraction();
    }

    @Override
    public void onPause() {
        presenter.onViewIsUnavailableForInteraction();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (viewMVP != null && ((DataBindingView<?, ?, ?>) viewMVP).getRootView() != null) {
            ((DataBindingView<?, ?, ?>) viewMVP).saveState(outState);
        }
    }
}
