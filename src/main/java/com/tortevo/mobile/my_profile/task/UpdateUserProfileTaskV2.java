/*
 * Sends the user's edited profile to the server and then brings local state into line with it. It
 * checks whether the measurement unit changed before the update, clears cached and stored exercise
 * and plan data if it did, refreshes credentials, reloads the profile to store the email, and may
 * run a synchronous membership matching check. A TortevoException from these steps is tracked as a
 * failed save and turned into a password-specific exception where the error body matches. Two
 * tasks are equal when their arguments are equal.
 */
package com.tortevo.mobile.my_profile.task;

import com.tortevo.mobile.container.storage.TrainingPlansDAO;
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserNameType;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.task.DependantTask;
import com.tortevo.mobile.core.task.IDataHolder;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.usecases.RxTaskRunner;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.dynamic_features.task.DynamicFeaturesTask;
import com.tortevo.mobile.membership_matching.banner.task.CheckMembershipMatchingTask;
import com.tortevo.mobile.membership_matching.banner.usecase.MembershipMatchingUseCase;
import com.tortevo.mobile.my_profile.model.UpdateProfileTaskArguments;
import com.tortevo.mobile.rewards_ext.task.LoadEarnRulesTask;
import com.tortevo.mobile.rewards_ext.task.LoadRewardsListTask;
import com.tortevo.mobile.rewards_ext.task.LoadRewardsStatsExtTask;
import com.tortevo.mobile.rewards_ext.task.LoadRewardsTermsTask;
import com.tortevo.mobile.rewards_ext.task.LoadVouchersTask;
import com.tortevo.mobile.settings.task.RefreshUsernameAndPasswordTask;
import com.tortevo.mobile.support.task.LoadFeedbackTopicsTask;

import javax.inject.Inject;

public
class UpdateUserProfileTaskV2 implements DependantTask, IDataHolder<Void>, UseCaseTask {

	private final UpdateProfileTaskArguments arguments;
	private final AnalyticsEvent analyticsSuccessEvent;
	private final AnalyticsEvent analyticsFailEvent;

	@Inject
	MembershipMatchingUseCase membershipMatchingUseCase;

	@Inject
	IStandardizedFlowConfig standardizedFlowConfig;

	@Inject
	RxTaskRunner rxTaskRunner;

	@Inject
	WorkoutExerciseDAO exerciseDAO;

	@Inject
	TrainingPlansDAO trainingPlansDAO;

	public UpdateUserProfileTaskV2(UpdateProfileTaskArguments arguments) {
		this.arguments = arguments;
		this.analyticsSuccessEvent = new AnalyticsEvent("My Profile", "Changes Saved Successfully");
		this.analyticsFailEvent = new AnalyticsEvent("My Profile", "Changes Not Saved");
		TortevoApplication.getComponent().inject(this);
	}

	@Override
	public void execute(TortevoApplication app) throws Exception {
		try {
			// The change is read from the stored credentials before the update and the credential
			// refresh run.
			boolean isMetricChanged = !app.getLastUsedUserCredentials()
					.getMeasurementUnit()
					.equals(arguments.measurementUnit());
			ExerciserApi client = TortevoApplication.getComponent().exerciser();

			client.updateUserProfile(arguments);

			// When the unit changes, cached results and stored exercises and training plans are
			// cleared so that no data from before the change is reused.
			if (isMetricChanged) {
				rxTaskRunner.clearCache();
				exerciseDAO.clearAll();
				trainingPlansDAO.clearAll();
			}
			// Runs synchronously inside the same try, so a TortevoException from it also goes
			// through the error mapping below.
			new RefreshUsernameAndPasswordTask(analyticsSuccessEvent, analyticsFailEvent).execute(app);

			UserProfile profile = app.loadUserProfile();
			PreferenceUtils.setLastUserEmail(app, profile.getEmail());
			// When usernames are emails, the profile email is also saved as the standard username.
			if (standardizedFlowConfig.userNameType() == UserNameType.EMAIL) {
				PreferenceUtils.setLastUserNameStandard(app, profile.getEmail());
			}

			if (membershipMatchingUseCase.shouldCheckMatching()) {
				// Matching failures are printed and swallowed, so they never fail the profile
				// save.
				try {
					TaskLauncher.initTask(app, new CheckMembershipMatchingTask(), true).launchSync();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (TortevoException e) {
			analyticsFailEvent.addErrorParams(e);
			TortevoApplication.getComponent().analyticsTracker().trackEvent(analyticsFailEvent);

			String jsonErrorDescription = e.getTortevoError().getBody();
			// The match is case-sensitive. A body containing "newPasswordMatchesOldPassword" is
			// checked first; a body containing both "oldPassword" and "invalid" maps to the
			// invalid-old-password case, and anything else is rethrown.
			if (jsonErrorDescription.contains("newPasswordMatchesOldPassword")) {
				throw new NewPasswordMatchesOldPasswordException();
			} else if (jsonErrorDescription.contains("oldPassword") && jsonErrorDescription.contains("invalid")) {
				throw new InvalidOldPasswordException();
			} else {
				throw e;
			}
		}
	}

	@Override
	public Class[] getDependantTasksClasses() {
		return new Class[]{
				DynamicFeaturesTask.class,
				LoadRewardsStatsExtTask.class,
				LoadRewardsListTask.class,
				LoadEarnRulesTask.class,
				LoadVouchersTask.class,
				LoadRewardsTermsTask.class,
				LoadFeedbackTopicsTask.class
		};
	}

	@Override
	public long getSkipExecutionPeriod() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		// Equality and the hash use only the arguments, so two tasks built from equal arguments
		// are treated as the same task.
		if (this == o) return true;
		if (!(o instanceof UpdateUserProfileTaskV2)) return false;
		UpdateUserProfileTaskV2 that = (UpdateUserProfileTaskV2) o;
		return arguments.equals(that.arguments);
	}

	@Override
	public int hashCode() {
		return arguments.hashCode();
	}

    @Override
    public Void getData() {
        return null;
    }
}
