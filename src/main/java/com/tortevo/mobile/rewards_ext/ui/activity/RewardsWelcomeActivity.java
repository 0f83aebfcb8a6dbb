/*
 * Runs the rewards welcome screen shown on first entry. It sets a placeholder description and a
 * clickable terms link, then asks the injected use case to load the terms and description. When
 * that load reports data or an error, it shows the stored description, or keeps the placeholder if
 * the stored one is empty. Tapping the start button with a connection launches the migration task,
 * whose started and finished events reach this activity through the listener returned by
 * getEventBusListeners. Success records the welcome as shown and swaps this screen for the rewards
 * screen; failure opens a modal dialog that can retry the task or compose a support email.
 */
package com.tortevo.mobile.rewards_ext.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.listener.ConnectionAwareClickListener;
import com.tortevo.mobile.core.ui.listener.ConnectionAwareDialogClickListener;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.core.util.StyledText;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.databinding.ActivityRewardsWelcomeActivityBinding;
import com.tortevo.mobile.login_failures.ILoginFailureUseCase;
import com.tortevo.mobile.login_failures.LoginFailure;
import com.tortevo.mobile.login_failures.LoginFailureUseCase;
import com.tortevo.mobile.login_failures.SupportEmail;
import com.tortevo.mobile.rewards_ext.model.RewardsTerms;
import com.tortevo.mobile.rewards_ext.task.MigrateFromPerkvilleTask;
import com.tortevo.mobile.rewards_ext.ui.usecases.ILoadRewardsTermsAndDescriptionUseCase;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/*
 * Used for first time rewards entry access.
 *
 * Migration process will be launched from here
 */

public class RewardsWelcomeActivity extends BaseActivity implements TaskListener {

    /**
     * showProgramDescription reads the description back from preferences, not from the
     * RewardsTerms passed to onData, so the result of this use case reaches the screen only
     * through what it stores.
     */
    @Inject
    ILoadRewardsTermsAndDescriptionUseCase loadRewardsDescriptionUseCase;

    /**
     * Handed to the observer's base class, which uses it in onError before the description is
     * revealed.
     */
    @Inject
    NetworkingErrorView errorView;

    /**
     * Built directly rather than injected, and passed into showErrorDialog for the need-help
     * button helper.
     */
    private final ILoginFailureUseCase loginFailureUseCase = new LoginFailureUseCase();

    private ActivityRewardsWelcomeActivityBinding binding;
    /**
     * Created by initObservers; both callbacks end in showProgramDescription, so the progress bar
     * is hidden whether the load succeeds or fails.
     */
    private BaseErrorObserver2<RewardsTerms> observer;

    /**
     * Carries no extras, because nothing in this activity reads its intent.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, RewardsWelcomeActivity.class);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_RewardsWelcome);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This injection fills loadRewardsDescriptionUseCase and errorView, which the load below
        // uses, so it must run before it.
        AndroidInjection.inject(this);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_rewards_welcome_activity,
                null, false);
        setContentView(binding.getRoot());

        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());

        // The null check avoids a crash if the layout lacks the button, but then no tap can launch
        // the migration.
        View welcomeButton = findViewById(R.id.rewards_welcome_start_btn);
        if (welcomeButton != null) {
            welcomeButton.setOnClickListener(getStartedClickListener);
        }

        // This is the placeholder text shown until the load finishes: the description and promo
        // strings joined by the system line separator. showProgramDescription overwrites it only
        // when a non-empty description is stored.
        StringBuilder defaultDescription = new StringBuilder(getString(R.string.rewards_welcome_description));
        defaultDescription.append(System.getProperty("line.separator"));
        defaultDescription.append(getString(R.string.welcome_promo));
        binding.rewardsWelcomeDescriptionTv.setText(defaultDescription);

        // Unlike the start button, this view is cast and used without a null check, so the layout
        // must contain it.
        TextView startDescription = (TextView) findViewById(R.id.rewards_start_btn_description);
        StyledText styledText = new StyledText();
        styledText.append(getString(R.string.by_clicking_get_started)).append(" ");
        // Only the terms phrase becomes a clickable span, drawn in the dynamic branding colour.
        // Tapping it logs an impression and opens the terms screen.
        styledText.foregroundColorUrl(getString(R.string.terms_and_conditions),
                BrandingColorFactory.getDynamicTextColor(this), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        analytics.trackEvent(AnalyticsEvent.Type.REWARD_TERMS_IMPRESSION.newEvent());
                        startActivity(RewardsTermAndConditionsActivity.createIntent(RewardsWelcomeActivity.this));
                    }
                });
        startDescription.setText(styledText);
        // LinkMovementMethod routes touches to the clickable span; without it the link is drawn
        // but never responds.
        startDescription.setMovementMethod(LinkMovementMethod.getInstance());

        // The load runs once the binding and the placeholder text are in place, since its observer
        // writes into them; the observer must exist before the call, which hands it both results.
        initObservers();
        loadRewardsDescriptionUseCase.getTermsAndDescriptionAndSaveToPrefs(observer);
    }

    private void initObservers() {
        observer = new BaseErrorObserver2<RewardsTerms>(errorView, null) {
            @Override
            public void onData(RewardsTerms data) {
                showProgramDescription();
            }

            @Override
            public void onError(Throwable error) {
                // The base class reports the error first, then the description is revealed anyway,
                // typically still the placeholder.
                super.onError(error);
                showProgramDescription();
            }
        };
    }

    /**
     * The migration task's events reach this activity only through the listener returned here.
     */
    @Override
    public EventBusListener[] getEventBusListeners() {
        return new EventBusListener[]{
                migrateFromPerkvilleTaskListener
        };
    }

    /**
     * For example, if preferences hold an empty string, the placeholder from onCreate stays. In
     * every case the progress bar is hidden and the text view made visible.
     */
    private void showProgramDescription() {
        hideProgressBar();

        String rewardsDescription = PreferenceUtils.getRewardsDescription(this);
        if (TextUtils.notEmpty(rewardsDescription)) {
            binding.rewardsWelcomeDescriptionTv.setText(rewardsDescription);
        }

        binding.rewardsWelcomeDescriptionTv.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        binding.progress.setVisibility(View.GONE);
    }

    /**
     * beError comes from the failed finished event and is attached both to the analytics event and
     * to the support email.
     */
    private void showErrorDialog(final String beError, ILoginFailureUseCase loginFailureUseCase) {
        AlertDialogHelper alertDialogHelper = AlertDialogHelper.create(this,
                R.string.something_wrong_dialog, R.string.try_again_or_reach_support)
                .setModal()
                .setPositiveButton(R.string.try_again, new ConnectionAwareDialogClickListener(this) {
                    @Override
                    protected void connectionAvailableAction(DialogInterface dialogInterface, int i) {
                        // Retry relaunches a fresh migration task, and only when a connection is
                        // available; the result then returns through the same finished-event
                        // listener.
                        TaskLauncher.initTask(RewardsWelcomeActivity.this, new MigrateFromPerkvilleTask()).launch();
                    }
                })
                .setNegativeCancelDismissButton();

        // The need-help button goes in the neutral slot. Its action logs the error and starts the
        // intent built from the support email, which includes the user's uuid.
        LoginFailure.addNeedHelpButtonIfEnabled(this, alertDialogHelper, DialogInterface.BUTTON_NEUTRAL, loginFailureUseCase,
                () -> {
                    TortevoApplication.getComponent().analyticsTracker().trackEvent(new AnalyticsEvent(
                            "Rewards First Time Entry",
                            "Need Help Pressed on Failure Dialog")
                            .addParam("Error", beError));
                    SupportEmail.Builder emailBuilder = new SupportEmail
                            .Builder(this)
                            .setSubjectTag(getString(R.string.rewards_migration_need_help_title))
                            .setSubjectToBrandName()
                            .setUserMessage(getString(R.string.rewards_migration_need_help_message))
                            .setBeErrorMessage(beError)
                            .addUserData(getString(R.string.failure_email_field_uuid),
                                    TortevoApplication.getComponent().userCredentials().getUuid());

                    startActivity(emailBuilder.build().send());
                })
                .show();
    }

    /**
     * Called only on a successful finish; the migration status is added to the analytics event
     * only when it is non-empty.
     */
    private void goToRewardsScreen(String migrationStatus) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("Rewards First Time Entry",
                "Initialization Success");
        if (!TextUtils.isEmpty(migrationStatus)) {
            analyticsEvent.addParam("status", migrationStatus);
        }

        TortevoApplication.getComponent().analyticsTracker().trackEvent(analyticsEvent);

        // This flag is set nowhere else in this class, so it is recorded only after a successful
        // migration.
        PreferenceUtils.setRewardsWelcomeShown(this, true);

        // finish() removes this screen from the back stack, and the following startActivity still
        // opens the rewards screen, so back does not return here.
        finish();
        startActivity(RewardsImprovedActivity.createIntent(this));
    }

    /**
     * A field initialiser, so the listener exists from construction, before the event-bus
     * listeners are requested.
     */
    private MigrateFromPerkvilleTask.Listener migrateFromPerkvilleTaskListener = new MigrateFromPerkvilleTask.Listener() {
        @Override
        public void onEventMainThread(MigrateFromPerkvilleTask.StartedEvent event) {
            showProgress(R.string.looking_you_up_in_rewards);
        }

        @Override
        public void onEventMainThread(MigrateFromPerkvilleTask.FinishedEvent event) {
            hideProgress();

            // Any result other than SUCCESS, including a null migration outcome, takes the
            // error-dialog path.
            if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
                goToRewardsScreen(event.migrationResult.getMigrationResult());
            } else {
                showErrorDialog(event.beError, loginFailureUseCase);
            }
        }
    };

    private final ConnectionAwareClickListener getStartedClickListener = new ConnectionAwareClickListener(this) {
        @Override
        public void onClick(View v) {
            // The impression is logged on every tap, even when super.onClick's connection check
            // then skips connectionAvailableAction.
            analytics.trackEvent(AnalyticsEvent.Type.REWARD_GET_STARTED_IMPRESSION.newEvent());
            super.onClick(v);
        }

        @Override
        protected void connectionAvailableAction(View v) {
            TaskLauncher.initTask(RewardsWelcomeActivity.this, new MigrateFromPerkvilleTask()).launch();
        }
    };

}
