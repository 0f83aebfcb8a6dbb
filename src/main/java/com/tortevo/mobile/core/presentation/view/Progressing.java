package com.tortevo.mobile.core.presentation.view;

/**
 * A view that shows that work is in progress.
 */
public interface Progressing {

    void showProgress();

    void hideProgress();
}
