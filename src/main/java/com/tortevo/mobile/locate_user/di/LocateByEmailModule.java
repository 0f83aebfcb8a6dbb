/*
 * Dagger module for the locate-by-email screen. It builds navigation from the stored activity and
 * a locate use case from the graph's Context and TasksExecutor, exposes an injected
 * ResetPasswordUseCase under its interface, and supplies a fresh view and an email form validator.
 * The presenter's arguments come from the standardized flow configuration.
 */
package com.tortevo.mobile.locate_user.di;

import android.app.Activity;
import android.content.Context;

import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.locate_user.navigation.LocateByEmailNavigation;
import com.tortevo.mobile.locate_user.presenter.LocateByEmailPresenter;
import com.tortevo.mobile.locate_user.usecases.ILocateUseCase;
import com.tortevo.mobile.locate_user.usecases.IResetPasswordUseCase;
import com.tortevo.mobile.locate_user.usecases.LocateUseCase;
import com.tortevo.mobile.locate_user.usecases.ResetPasswordUseCase;
import com.tortevo.mobile.locate_user.view.LocateByEmailView;

import dagger.Module;
import dagger.Provides;

@Module
public class LocateByEmailModule {
    Activity activity;

    public LocateByEmailModule(Activity activity) {
        this.activity = activity;
    }


    @Provides
    public LocateByEmailNavigation provideNavigation() {
        // Uses the activity passed to the constructor, so the module must be built with the
        // activity that hosts this screen.
        return new LocateByEmailNavigation(activity);
    }

    @Provides
    public ILocateUseCase provideLocateUseCase(Context context, TasksExecutor tasksExecutor) {
        return new LocateUseCase(context, tasksExecutor);
    }

    @Provides
    public IResetPasswordUseCase provideResetPasswordUseCase(ResetPasswordUseCase resetPasswordUseCase) {
        // The graph builds the concrete use case and this method only exposes it under its
        // interface type.
        return resetPasswordUseCase;
    }

    @Provides
    public LocateByEmailView provideLocateView() {
        return new LocateByEmailView();
    }

    @Provides
    public ValuesFormValidator provideValuesFormValidator(Context context) {
        ValuesFormValidator formValidator = new ValuesFormValidator();
        FieldValidator emailValidator = Validators.createEmailValidator(context);
        // Registered under the key "email"; the form values it checks must use that same key.
        formValidator.addValidator("email", emailValidator);
        return formValidator;
    }

    @Provides
    public LocateByEmailPresenter.Arguments provideArguments(IStandardizedFlowConfig flowConfig) {
        // The flag is true when at least one locate flow is configured: two flows give true, an
        // empty list gives false.
        return LocateByEmailPresenter.Arguments.builder(flowConfig.locateFlows().size() > 0);
    }


}
