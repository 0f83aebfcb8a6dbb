package com.tortevo.mobile.core.presentation.presenter;

/**
 * A presenter that drives one view: it holds the view once it is set and knows whether the member
 * can interact with it (between the screen's resume and pause).
 */
public abstract class BasePresenter<V> {

    protected V view;
    private boolean availableForInteraction;

    public void setView(V view) {
        this.view = view;
    }

    public void onViewIsAvailableForInteraction() {
        availableForInteraction = true;
    }

    public void onViewIsUnavailableForInteraction() {
        availableForInteraction = false;
    }

    public boolean isViewAvailableForInteractions() {
        return view != null && availableForInteraction;
    }
}
