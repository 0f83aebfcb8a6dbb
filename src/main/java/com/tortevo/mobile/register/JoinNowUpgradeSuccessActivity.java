/*
 * Completes an account for credentials passed in by createIntent. It shows a congratulations text,
 * the email taken from those credentials and locked, a password field and an Unlock button, all on
 * the register_form1 page. A valid tap copies the password into the credentials and runs
 * StandardRegisterTask with all credential values. registerListener handles the task's events: on
 * success it refreshes the profile and stats and moves on. If login fails after joining, it offers
 * the login screen with the email prefilled; a duplicate email or any other failure shows a
 * dialog. The credential extra must be present, because initUI reads the username from it.
 */
package com.tortevo.mobile.register;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.stats.TortevoStatsTracker;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.databinding.ActivityJoinNowUpgradeSuccessBinding;
import com.tortevo.mobile.register.task.StandardRegisterTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Expected fields in extras:
 * EXTRA_CREDENTIAL;
 * EXTRA_FEATURE_NAME - Which feature was locked when this activity was started
 *
 */
public class JoinNowUpgradeSuccessActivity extends AbstractRegisterFormActivity {
    @Override
    protected ViewGroup getFormViewGroup() {
        // Looked up lazily on first use; this is the container addField falls back to when the
        // page view cannot be found.
        if (formGroup == null) {
            formGroup = (ViewGroup) findViewById(R.id.register_form1);
        }
        return formGroup;
    }

    private ViewGroup formGroup;

    @Override
    public EventBusListener[] getEventBusListeners() {
        // Returns registerListener, which receives StandardRegisterTask's started and finished
        // events on the main thread.
        return new EventBusListener[]{registerListener};
    }

    private static final String EXTRA_CREDENTIAL = "EXTRA_CREDENTIAL";

    private static final String EXTRA_FEATURE_NAME = "EXTRA_FEATURE_NAME";

    @Override
    public String getAnalyticsScreenName() {
        // TODO: Implement it
        return "TODO Implement it";
    }

    public static Intent createIntent(Context context, UserCredentials userCredentials, String lockedFeatureName) {
        Intent intent = new Intent(context, JoinNowUpgradeSuccessActivity.class);
        intent.putExtra(EXTRA_CREDENTIAL, userCredentials);
        intent.putExtra(EXTRA_FEATURE_NAME, lockedFeatureName);
        return intent;
    }

    private UserCredentials credentials;
    private String lockedFeatureName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initUI, because the add helpers find register_form1 with
        // findViewById.
        ActivityJoinNowUpgradeSuccessBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_join_now_upgrade_success, null, false);
        setContentView(binding.getRoot());
        credentials = getIntent().getParcelableExtra(EXTRA_CREDENTIAL);
        lockedFeatureName = getIntent().getStringExtra(EXTRA_FEATURE_NAME);
        initUI();
    }

    private void initUI() {
        // Each helper appends to the same container, so the order of these calls is the order on
        // screen.
        addCongratsText(R.id.register_form1);
        addEmailInput(R.id.register_form1);
        addPasswordInput(R.id.register_form1, true);
        addEmptySpace(R.id.register_form1);
        addUnlockButton(R.id.register_form1, view-> {
            // The task runs only when every field registered on register_form1 passes its
            // validator.
            if (isValid(R.id.register_form1)) {
                analytics.trackEvent(AnalyticsEvent.Type.GUEST_PASS_UPGRADE_PROSPECT_UNLOCK.newEvent());
                register();
            }
        });
        // Runs after addEmailInput because getFieldByKey needs the field to be registered. The
        // email is fixed to the credential's username and cannot be edited.
        getFieldByKey(R.string.field_key_email).setValue(credentials.getUsername()).setEnabled(false);
    }

    private EventBusListener registerListener = new StandardRegisterTask.Listener() {
        @Override
        public void onEventMainThread(StandardRegisterTask.StartedEvent event) {
            showProgress();
        }

        @Override
        public void onEventMainThread(StandardRegisterTask.FinishedEvent event) {
            hideProgress();
            // Success hides progress, refreshes the profile and dashboard stats, sends the
            // tracker's stats and then hands off to the dashboard or in-app tour.
            if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
                PreferenceUtils.setAbcAgreementNumber(JoinNowUpgradeSuccessActivity.this, "");
                TortevoApplication app = TortevoApplication.getInstance();
                app.forcedUpdateUserProfileAndDashboardStats();
                TortevoStatsTracker statsTracker = TortevoStatsTracker.getInstance(app);
                statsTracker.sendStatsNowAndInitNextTickIfNeeded();
                startDashboardOrInAppTourIfAppropriate();
            } else if (event.isLoginFailed) {
                showLoginErrorDialog();
            } else if (event.errorCode != null) {
                switch (event.errorCode) {
                    case ERROR_EMAIL_DUPLICATE:
                        AlertDialogHelper.create(JoinNowUpgradeSuccessActivity.this, null,
                                getString(R.string.error_email_already_taken_S, getFieldByKey(R.string.field_key_email).getValue()))
                                .setPositiveOkDismissButton()
                                .setModal()
                                .show();
                        break;
                    default:
                        AlertDialogHelper.showGeneralErrorDialog(JoinNowUpgradeSuccessActivity.this);
                }
            } else {
                AlertDialogHelper.showGeneralErrorDialog(JoinNowUpgradeSuccessActivity.this);
            }
        }
    };


    private void register() {
        // The password must be copied into the credentials before getCredentialsParams reads them.
        credentials.setPassword(getFieldByKey(R.string.field_key_password).getValue());
        StandardRegisterTask registerTask = new StandardRegisterTask(getCredentialsParams(credentials), true,
                AnalyticsEvent.Type.SIGN_UP_SUCCESS.newEvent(),
                AnalyticsEvent.Type.SIGN_UP_FAILED.newEvent());
        TaskLauncher.initTask(this, registerTask, true).launch();
    }

    private Map<String, String> getCredentialsParams(UserCredentials credentials) {
        // Each credential value is put in as returned; a getter that returns null gives a null
        // value under its key.
        Map<String, String> fieldValues = new HashMap<>();
        fieldValues.put("email", credentials.getUsername());
        fieldValues.put("password", credentials.getPassword());
        fieldValues.put("firstName", credentials.getFirstName());
        fieldValues.put("lastName", credentials.getLastName());
        fieldValues.put("barcode", credentials.getBarcode());
        fieldValues.put("homeClubUuid", credentials.getHomeClubUuid());
        return fieldValues;
    }

    private void addCongratsText(@IdRes int page) {
        // Passing the page as root attaches the inflated text to it directly.
        View.inflate(this, R.layout.view_join_now_congrats_text, (ViewGroup) findViewById(page));
    }

    private void addUnlockButton(@IdRes int page, View.OnClickListener onClickListener) {
        ViewGroup parent = (ViewGroup) findViewById(page);
        // Inflated against the parent for its layout params, then added last; the button is not a
        // form field.
        Button button = (Button) LayoutInflater.from(this).inflate(R.layout.view_button_first, parent, false);
        button.setText(getString(R.string.unlock).toUpperCase());
        button.setOnClickListener(onClickListener);
        parent.addView(button);
    }

    private void addEmptySpace(@IdRes int page) {
        View.inflate(this, R.layout.view_empty_space, (ViewGroup) findViewById(page));
    }

    private void showLoginErrorDialog() {
        // The only button is the negative OK button. It opens the login screen with extras that
        // mark the start as coming from a locked feature and prefill the email.
        AlertDialogHelper.create(this, R.string.congratulations_exclamation_mark, R.string.error_login_failed_after_join)
                .setModal()
                .setNegativeButton(R.string.ok, (dialog, which) -> {
                    Bundle extras = AuthenticationBundleConfigurator.newIntance().setFeatureName(lockedFeatureName)
                            .setIsFromLockedFeature(true)
                            .setPrefilledLogin(getFieldByKey(R.string.field_key_email).getValue())
                            .getBundle();
                    Intent intent = AuthenticationIntentUtils.createLoginIntent(JoinNowUpgradeSuccessActivity.this, true, false);
                    intent.putExtras(extras);
                    startActivity(intent);
                }).show();
    }

}
