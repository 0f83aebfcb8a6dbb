package com.tortevo.mobile.core.presentation.view.impl;

import android.content.Context;
import android.view.View;

import com.tortevo.mobile.core.presentation.view.IDataView2;

/**
 * A view over part of a screen: it finds its views in a given root, shows view models and sends
 * the user's actions to its listener.
 */
public abstract class BaseDataView2<VM, A> implements IDataView2<VM> {

    private View rootView;
    private A actionsListener;

    public void initViewComponents(View rootView) {
        this.rootView = rootView;
    }

    public void releaseViewComponents() {
        rootView = null;
    }

    @Override
    public abstract void displayData(VM viewModel);

    public View getRootView() {
        return rootView;
    }

    public Context getViewContext() {
        return rootView.getContext();
    }

    public A getActionsListener() {
        return actionsListener;
    }

    public void setActionsListener(A actionsListener) {
        this.actionsListener = actionsListener;
    }

    public String getString(int resId, Object... formatArgs) {
        return getViewContext().getString(resId, formatArgs);
    }
}
