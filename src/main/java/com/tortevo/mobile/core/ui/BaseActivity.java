package com.tortevo.mobile.core.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.delegate.StartDashboardDelegate;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.util.AlertDialogHelper;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import de.greenrobot.event.EventBusException;

/**
 * The base of the app's classic screens: it is injected, shows a progress dialog, receives task events while it
 * is shown (in its own onEventMainThread methods and in those of its TaskListener's listeners), shows task errors
 * and goes back on the action bar's Up button.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Inject
    protected AnalyticsTracker analytics;
    @Inject
    StartDashboardDelegate startDashboardDelegate;
    private ProgressDialog progressDialog;

    public abstract String getAnalyticsScreenName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBusManager eventBus = EventBusManager.getInstance();
        try {
            eventBus.register(this);
        } catch (EventBusException noHandlers) {
            // This screen handles no events itself.
        }
        for (EventBusListener listener : eventBusListeners()) {
            eventBus.register(listener);
        }
    }

    @Override
    protected void onStop() {
        EventBusManager eventBus = EventBusManager.getInstance();
        eventBus.unregister(this);
        for (EventBusListener listener : eventBusListeners()) {
            eventBus.unregister(listener);
        }
        super.onStop();
    }

    private EventBusListener[] eventBusListeners() {
        return this instanceof TaskListener ? ((TaskListener) this).getEventBusListeners() : new EventBusListener[0];
    }

    public void showProgress() {
        showProgress(R.string.loading);
    }

    public void showProgress(int messageRes) {
        hideProgress();
        progressDialog = ProgressDialog.show(this, null, getString(messageRes), true, false);
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void startDashboardOrInAppTourIfAppropriate() {
        startDashboardDelegate.startDashboard(this);
    }

    /**
     * Tells the member that a task failed: for want of a connection, or otherwise.
     */
    public void handleNetworkAndGeneralErrors(TaskExecutionResult result) {
        if (result == TaskExecutionResult.NETWORK_ERROR) {
            AlertDialogHelper.create(this, R.string.error_title, R.string.no_internet_connection).setPositiveOkDismissButton().show();
        } else {
            AlertDialogHelper.showGeneralErrorDialog(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
