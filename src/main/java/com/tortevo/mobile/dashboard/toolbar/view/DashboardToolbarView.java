/*
 * Drives the dashboard's top bar. initViewComponents looks up the buttons and the counter, wires
 * the side-menu button and loads the logo. displayData then shows or hides the check-in and
 * notification controls for each view model, and releaseViewComponents drops every view reference.
 * Clicks are forwarded to the actions listener from the base class. The view fields are set only
 * between initViewComponents and releaseViewComponents, so displayData must run inside that
 * window. Network state is read through the provider when the logo loads, not when the object is
 * built.
 */
package com.tortevo.mobile.dashboard.toolbar.view;

import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;
import com.tortevo.mobile.core.util.NetworkUtils;
import com.tortevo.mobile.core.util.PicassoUtils;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.dashboard.usecases.DashboardUseCase;
import com.tortevo.mobile.databinding.ViewDashboardLogoBinding;
import com.tortevo.mobile.inject.scopes.ScreenScope;
import com.squareup.picasso.NetworkPolicy;

import javax.inject.Inject;
import javax.inject.Provider;

@ScreenScope
public class DashboardToolbarView extends BaseDataView2<DashboardToolbarViewModel, IToolbarActions>
		implements IDashboardToolbarView {

	/**
	 * Bound to the toolbar layout; it is used only to reach the logo image view.
	 */
	private ViewDashboardLogoBinding binding;
	private ImageButton openDrawerButton;
	private ImageButton openNotificationCenterButton;
	private TextView unreadNotificationsCounter;
	private ImageButton openCheckinButton;

	private DashboardUseCase dashboardUseCase;
	private Provider<NetworkInfo> networkInfoProvider;

	@Inject
	public DashboardToolbarView(DashboardUseCase dashboardUseCase, Provider<NetworkInfo> networkInfoProvider) {
		this.dashboardUseCase = dashboardUseCase;
		this.networkInfoProvider = networkInfoProvider;
	}

	@Override
	public void initViewComponents(View rootView) {
		super.initViewComponents(rootView);

		binding = DataBindingUtil.bind(rootView.findViewById(R.id.dashboard_toolbar));

		openDrawerButton = (ImageButton) rootView.findViewById(R.id.btn_open_drawer);
		openNotificationCenterButton = (ImageButton) rootView.findViewById(R.id.btn_open_notification_center);
		unreadNotificationsCounter = (TextView) rootView.findViewById(R.id.unread_notifications_counter);
		openCheckinButton = (ImageButton) rootView.findViewById(R.id.btn_open_checkin);

		initDrawerButton();
		setDashboardLogo();
	}

	/**
	 * Chooses the Picasso cache mode from connectivity at call time. When online, NO_CACHE skips
	 * the disk-cache lookup and fetches the logo from the network. When offline, OFFLINE reads
	 * only from the cache. The default logo shows while loading and replaces the image if loading
	 * fails.
	 */
	private void setDashboardLogo() {
		PicassoUtils.with(getViewContext())
				.load(dashboardUseCase.getCustomDashboardLogoUrl())
				.placeholder(dashboardUseCase.getDefaultDashboardLogo())
				.networkPolicy(NetworkUtils.isConnectedToNetwork(networkInfoProvider.get()) ? NetworkPolicy.NO_CACHE : NetworkPolicy.OFFLINE)
				.error(dashboardUseCase.getDefaultDashboardLogo())
				.into(binding.dashboardLogo);
	}

	private void initDrawerButton() {
		openDrawerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActionsListener().onSideMenuToggleClick();
			}
		});
		// Tints the menu icon with the branding toolbar text color. SRC_ATOP recolors only the
		// icon's opaque pixels. The tint is skipped when the button has no drawable.
		if (openDrawerButton.getDrawable() != null) {
			openDrawerButton.getDrawable().setColorFilter(BrandingColorFactory.getActionbarTextDynamicColor(getViewContext()), PorterDuff.Mode.SRC_ATOP);
		}
	}

	private void initCheckin(boolean shouldDisplayCheckIn) {
		if (!shouldDisplayCheckIn) {
			openCheckinButton.setVisibility(View.GONE);
		} else {
			openCheckinButton.setVisibility(View.VISIBLE);
			// Each displayData call sets a new listener that replaces the previous one, so
			// repeated updates do not stack handlers.
			openCheckinButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					getActionsListener().onCheckInButtonClicked();
				}
			});
		}
	}

	private void initNotificationCenter(boolean isNotificationCenterEnabled, String notificationsCountText) {

		if (isNotificationCenterEnabled) {
			openNotificationCenterButton.setVisibility(View.VISIBLE);
			openNotificationCenterButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					getActionsListener().onNotificationsButtonClicked();
				}
			});
			// An empty count text hides the badge entirely instead of showing a blank one. Any
			// other text is shown exactly as given.
			if (TextUtils.isEmpty(notificationsCountText)) {
				unreadNotificationsCounter.setVisibility(View.GONE);
			} else {
				unreadNotificationsCounter.setVisibility(View.VISIBLE);
				unreadNotificationsCounter.setText(notificationsCountText);
			}
		} else {
			openNotificationCenterButton.setVisibility(View.GONE);
			unreadNotificationsCounter.setVisibility(View.GONE);
		}

		// The tint is applied whether or not the button is currently visible.
		if (openNotificationCenterButton.getDrawable() != null) {
			openNotificationCenterButton.getDrawable().setColorFilter(BrandingColorFactory.getActionbarTextDynamicColor(getViewContext()), PorterDuff.Mode.SRC_ATOP);
		}
	}

	@Override
	public void releaseViewComponents() {
		super.releaseViewComponents();

		binding = null;
		openDrawerButton = null;
		openNotificationCenterButton = null;
		unreadNotificationsCounter = null;
		openCheckinButton = null;
	}

	@Override
	public void displayData(DashboardToolbarViewModel viewModel) {
		initCheckin(viewModel.shouldDisplayCheckIn());
		initNotificationCenter(viewModel.isNotificationCenterEnabled(), viewModel.notificationsCountText());
	}

	@Override
	public void setTransparentBackground() {
		// Looks up the toolbar again from the root view instead of going through binding. Nothing
		// happens if the view is not found.
		View contentView = getRootView().findViewById(R.id.dashboard_toolbar);
		if (contentView != null) {
			contentView.setBackground(getViewContext().getResources().getDrawable(R.drawable.bg_transparent));
		}
	}
}
