/*
 * Builds AdvancedWorkoutsExerciseDetailsView objects from three dependencies. As a Dagger Factory
 * it is itself a Provider: get() forwards the stored providers to provideInstance, which calls
 * get() on each and passes the results to the view's constructor. The static create builds a
 * factory from providers. newAdvancedWorkoutsExerciseDetailsView skips providers entirely for
 * callers that already hold the three values.
 */
package com.tortevo.mobile.advanced_workouts.details.view;

import com.tortevo.mobile.advanced_workouts.details.listeners.IAdvancedWorkoutsExerciseDetailsActionsListener;
import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.presentation.view.BaseView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedWorkoutsExerciseDetailsView_Factory
        implements Factory<AdvancedWorkoutsExerciseDetailsView> {
    private final Provider<UserCredentials> userCredentialsProvider;

    /**
     * Supplies the BaseView parameterised by IAdvancedWorkoutsExerciseDetailsActionsListener that
     * becomes the view constructor's second argument.
     */
    private final Provider<BaseView<IAdvancedWorkoutsExerciseDetailsActionsListener>> exerciseTemplateViewProvider;

    private final Provider<IToaster> toasterProvider;

    public AdvancedWorkoutsExerciseDetailsView_Factory(
            Provider<UserCredentials> userCredentialsProvider,
            Provider<BaseView<IAdvancedWorkoutsExerciseDetailsActionsListener>> exerciseTemplateViewProvider,
            Provider<IToaster> toasterProvider) {
        this.userCredentialsProvider = userCredentialsProvider;
        this.exerciseTemplateViewProvider = exerciseTemplateViewProvider;
        this.toasterProvider = toasterProvider;
    }

    @Override
    public AdvancedWorkoutsExerciseDetailsView get() {
        // There is no caching: every call constructs a new view and pulls values from all three
        // providers again, so any sharing depends on the providers' own scopes.
        return provideInstance(userCredentialsProvider, exerciseTemplateViewProvider, toasterProvider);
    }

    public static AdvancedWorkoutsExerciseDetailsView provideInstance(
            Provider<UserCredentials> userCredentialsProvider,
            Provider<BaseView<IAdvancedWorkoutsExerciseDetailsActionsListener>> exerciseTemplateViewProvider,
            Provider<IToaster> toasterProvider) {
        // Provider values are drawn left to right as the arguments are evaluated: credentials,
        // then template view, then toaster; a throwing provider stops construction before the
        // later ones are read.
        return new AdvancedWorkoutsExerciseDetailsView(userCredentialsProvider.get(),
                exerciseTemplateViewProvider.get(), toasterProvider.get());
    }

    public static AdvancedWorkoutsExerciseDetailsView_Factory create(
            Provider<UserCredentials> userCredentialsProvider,
            Provider<BaseView<IAdvancedWorkoutsExerciseDetailsActionsListener>> exerciseTemplateViewProvider,
            Provider<IToaster> toasterProvider) {
        return new AdvancedWorkoutsExerciseDetailsView_Factory(
                userCredentialsProvider,
                exerciseTemplateViewProvider,
                toasterProvider);
    }

    public static AdvancedWorkoutsExerciseDetailsView newAdvancedWorkoutsExerciseDetailsView(
            UserCredentials userCredentials,
            BaseView<IAdvancedWorkoutsExerciseDetailsActionsListener> exerciseTemplateView,
            IToaster toaster) {
        // Takes plain values in the constructor's order, so no provider is touched.
        return new AdvancedWorkoutsExerciseDetailsView(userCredentials, exerciseTemplateView, toaster);
    }
}
