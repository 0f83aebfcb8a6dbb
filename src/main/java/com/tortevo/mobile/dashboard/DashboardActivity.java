package com.tortevo.mobile.dashboard;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewStub;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.UnAuthorizedEvent;
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils;
import com.tortevo.mobile.dashboard.presenter.DashboardPresenter;
import com.tortevo.mobile.dashboard.toolbar.view.DashboardToolbarView;
import com.tortevo.mobile.dashboard.view.DashboardView;
import com.tortevo.mobile.dashboard2.view.Dashboard2ContentView;

import dagger.android.AndroidInjection;

/**
 * The dashboard: the member's action bar, the club's feature tiles and the side menu. The brand's chess dashboard
 * flag picks the action bar: Dashboard2's, or the classic DashboardToolbarView.
 */
public class DashboardActivity extends AppCompatActivity {

    public static final String EXTRA_FIRST_LOGIN = "EXTRA_FIRST_LOGIN";

    public DashboardView dashboardView;
    public BaseDataView2<?, ?> toolbarView;
    public Dashboard2ContentView contentView;
    public DashboardPresenter presenter;
    public EventBusManager eventBusManager;
    public IStaticConfig staticConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        View rootView = dashboardView.initViewComponents(this, null, false);
        setContentView(rootView);
        boolean classic = toolbarView instanceof DashboardToolbarView;
        ViewStub toolbarStub = rootView.findViewById(R.id.dashboard_toolbar_stub);
        toolbarStub.setLayoutResource(classic ? R.layout.view_dashboard_toolbar : R.layout.view_dashboard2_actionbar);
        View toolbar = toolbarStub.inflate();
        toolbarView.initViewComponents(classic ? rootView : toolbar);
        if (classic && staticConfig.isTransparentActionBarOnDashboardEnabled()) {
            ((DashboardToolbarView) toolbarView).setTransparentBackground();
        }
        contentView.initViewComponents(rootView);
        rootView.findViewById(R.id.btn_sign_out).setOnClickListener(v -> dashboardView.showSignOutConfirmationMessage());
        eventBusManager.register(this);
        presenter.loadData();
    }

    /**
     * Back from another screen, e.g. the notification center, the dashboard shows what changed there.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        presenter.loadData();
    }

    @Override
    protected void onDestroy() {
        eventBusManager.unregister(this);
        super.onDestroy();
    }

    /**
     * After sign-out the dashboard is loaded again, as a guest's, and the sign-in screen opens.
     */
    public void onEventMainThread(UnAuthorizedEvent event) {
        presenter.loadData();
        startActivity(AuthenticationIntentUtils.createLoginIntent(this, false, false));
    }
}
