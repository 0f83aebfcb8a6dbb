/*
 * Holds a screen view's layout resource and toaster. initViewComponents inflates the layout into
 * the parent, hands the root to initViewComponents(View) to find its child views, and returns the
 * root.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.core.presentation.presenter.AuthorizationPresenter;

/**
 * The view of a whole screen: it inflates its layout and then finds its views in it.
 */
public class AuthorizationView<P extends AuthorizationPresenter> extends BaseDataView2<Object, P> {

    private final int layoutRes;
    protected final IToaster toaster;

    public AuthorizationView(int layoutRes, IToaster toaster) {
        this.layoutRes = layoutRes;
        this.toaster = toaster;
    }

    public View initViewComponents(Context context, ViewGroup parent, boolean attachToParent) {
        View rootView = LayoutInflater.from(context).inflate(layoutRes, parent, attachToParent);
        initViewComponents(rootView);
        return rootView;
    }

    /**
     * Does nothing with any view model it is given; this view shows no data of its own.
     */
    @Override
    public void displayData(Object viewModel) {
    }
}
