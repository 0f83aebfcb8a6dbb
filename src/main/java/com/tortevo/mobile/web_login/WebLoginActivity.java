package com.tortevo.mobile.web_login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Window;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.login.ui.BaseLoginActivity;

/**
 * Hosts the web login fragment and responds to its callbacks. When login starts, a progress
 * indicator appears and the given xid is kept. When it finishes, progress is hidden and
 * goToRequiredScreen() runs; on an error, progress is hidden and a long toast is shown. The event
 * bus listener list is empty.
 */
public class WebLoginActivity extends BaseLoginActivity implements TaskListener, WebLoginFragment.WebLoginCallbacks {

	/**
	 * A zero-length array, so getEventBusListeners reports no listeners.
	 */
	private EventBusListener[] eventBusListeners = new EventBusListener[0];

	public static Intent createIntent(Context context) {
		return new Intent(context, WebLoginActivity.class);
	}

	@Override
	public String getAnalyticsScreenName() {
		return getString(R.string.analytics_screen_WebSignIn);
	}

    protected void initFragment() {
		setContentView(R.layout.activity_single_fragment);
        FragmentManager fm = getSupportFragmentManager();
        // On re-creation the fragment manager restores the fragment under its tag, so adding only
        // when the tag is missing prevents a duplicate fragment.
        if (fm.findFragmentByTag(WebLoginFragment.FRAGMENT_TAG) == null) {
            fm.beginTransaction().add(R.id.fl_fragment_container, WebLoginFragment.newInstance(), WebLoginFragment.FRAGMENT_TAG)
				.commit();
        }
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
		// Android requires window features to be requested before content is added, so this comes
		// before super.onCreate and initFragment's setContentView.
		requestWindowFeature(Window.FEATURE_PROGRESS);

        super.onCreate(savedInstanceState);

        initFragment();
    }

	@Override
	public void onHandleLoginStarted(String xid) {
		showProgress(R.string.signing_in_ellipsis);
		// Keeps the xid in the inherited field for the base login activity.
		this.xid = xid;
	}

	@Override
	public void onHandleLoginFinished() {
		hideProgress();
		// Progress is hidden before navigating on to the next screen.
		goToRequiredScreen();
	}

	@Override
	public void onHandleErrorOccurred() {
		hideProgress();
		Toast.makeText(this, getString(R.string.error_during_login), Toast.LENGTH_LONG).show();
	}

	@Override
	public EventBusListener[] getEventBusListeners() {
		return eventBusListeners;
	}
}
