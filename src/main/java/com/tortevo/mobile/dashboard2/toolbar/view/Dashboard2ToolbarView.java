/*
 * Toolbar view that binds the action bar layout, forwards avatar and check-in clicks to the
 * actions listener, and loads the dashboard logo. initViewComponents must run before displayData,
 * because it creates the binding that displayData writes the view model into.
 */
package com.tortevo.mobile.dashboard2.toolbar.view;

import android.databinding.DataBindingUtil;
import android.net.NetworkInfo;
import android.view.View;

import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;
import com.tortevo.mobile.core.util.NetworkUtils;
import com.tortevo.mobile.core.util.PicassoUtils;
import com.tortevo.mobile.dashboard.usecases.DashboardUseCase;
import com.tortevo.mobile.databinding.ViewDashboard2ActionbarBinding;
import com.tortevo.mobile.inject.scopes.ScreenScope;
import com.squareup.picasso.NetworkPolicy;

import javax.inject.Provider;

@ScreenScope
public class Dashboard2ToolbarView extends BaseDataView2<Dashboard2ToolbarViewModel, IDashboard2ToolbarActions> implements IDashboard2ToolbarView {

    /**
     * Null until initViewComponents binds the root view.
     */
    protected ViewDashboard2ActionbarBinding binding;
    protected DashboardUseCase dashboardUseCase;
    /**
     * Read each time the logo loads, so the network check reflects the state at that moment.
     */
    private Provider<NetworkInfo> networkInfoProvider;

    public Dashboard2ToolbarView(DashboardUseCase dashboardUseCase,
                                 Provider<NetworkInfo> networkInfoProvider) {
        this.dashboardUseCase = dashboardUseCase;
        this.networkInfoProvider = networkInfoProvider;
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);

        binding = DataBindingUtil.bind(rootView);

        // The listener is looked up when the click happens, not when it is registered, so a
        // listener attached later still receives the click.
        binding.flAvatar.setOnClickListener((v) -> getActionsListener().onSideMenuToggleClick());
        binding.btnOpenCheckin.setOnClickListener((v) -> getActionsListener().onCheckInButtonClicked());

        setDashboardLogo();
    }

    private void setDashboardLogo() {
        // Online, the load skips the cached copy and fetches the custom logo; offline, it is
        // served only from cache. The default logo shows while loading and whenever the load
        // fails.
        PicassoUtils.with(getViewContext())
                .load(dashboardUseCase.getCustomDashboardLogoUrl())
                .placeholder(dashboardUseCase.getDefaultDashboardLogo())
                .networkPolicy(NetworkUtils.isConnectedToNetwork(networkInfoProvider.get()) ? NetworkPolicy.NO_CACHE : NetworkPolicy.OFFLINE)
                .error(dashboardUseCase.getDefaultDashboardLogo())
                .into(binding.dashboardLogo);
    }

    @Override
    public void displayData(Dashboard2ToolbarViewModel viewModel) {
        // Assumes binding was set in initViewComponents; before that it is null.
        binding.setViewModel(viewModel);
    }

}
