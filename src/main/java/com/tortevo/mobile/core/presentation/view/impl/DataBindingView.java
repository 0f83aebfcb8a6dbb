package com.tortevo.mobile.core.presentation.view.impl;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.BR;

/**
 * A view over a data-binding layout: it inflates the layout, keeps its binding and shows each
 * view model through the layout's viewModel variable and its actions listener through the
 * listener variable.
 */
public abstract class DataBindingView<B extends ViewDataBinding, M, L> extends BaseDataView2<M, L> {

    private final int layoutId;

    protected B binding;

    public DataBindingView(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Inflates the layout into parent and binds it, then sets up the views.
     */
    public void initViewComponents(Context context, ViewGroup parent, boolean attachToRoot) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, attachToRoot);
        initViewComponents(binding.getRoot());
    }

    /**
     * A root inflated elsewhere is bound here; the binding already made for it is kept.
     */
    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        if (binding == null || binding.getRoot() != rootView) {
            binding = DataBindingUtil.bind(rootView);
        }
        binding.setVariable(BR.listener, getActionsListener());
    }

    @Override
    public void setActionsListener(L actionsListener) {
        super.setActionsListener(actionsListener);
        if (binding != null) {
            binding.setVariable(BR.listener, actionsListener);
        }
    }

    @Override
    public void displayData(M data) {
        binding.setVariable(BR.viewModel, data);
        binding.executePendingBindings();
    }

    public void saveState(Bundle outState) {
    }

    public void restoreState(Bundle savedInstanceState) {
    }
}
