/*
 * Deals pager screen built on TabbedView. It inflates the deals pager layout and, once its views
 * exist, displays the TabbedViewModel supplied at construction.
 */
package com.tortevo.mobile.deals.view;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.presenter.BaseTabbedPresenter;
import com.tortevo.mobile.tabbed.model.TabbedViewModel;
import com.tortevo.mobile.tabbed.view.TabbedView;

public class DealsTabView extends TabbedView<BaseTabbedPresenter, ViewDataBinding> {

    private final TabbedViewModel defaultViewModel;

    public DealsTabView(TabbedViewModel defaultViewModel) {
        super(R.layout.activity_deals_pager);
        this.defaultViewModel = defaultViewModel;
    }

    @Override
    public void initViewComponents(View v) {
        super.initViewComponents(v);
        // Called right after the base binding, so the default tabs are shown as soon as the views
        // are ready.
        displayData(defaultViewModel);
    }
}
