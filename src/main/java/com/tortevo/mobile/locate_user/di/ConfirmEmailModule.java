/*
 * Dagger module that supplies the confirm-email screen's dependencies: navigation, a
 * reset-password use case, an email form validator and the presenter's arguments. The activity's
 * intent is captured when the module is built, and provideArguments reads the email and the locate
 * response from its extras.
 */
package com.tortevo.mobile.locate_user.di;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.locate_user.model.LocateResponse;
import com.tortevo.mobile.locate_user.navigation.BaseLocateNavigation;
import com.tortevo.mobile.locate_user.presenter.ConfirmEmailPresenter;
import com.tortevo.mobile.locate_user.usecases.IResetPasswordUseCase;
import com.tortevo.mobile.locate_user.usecases.ResetPasswordUseCase;

import dagger.Module;
import dagger.Provides;

@Module
public class ConfirmEmailModule {
    Activity activity;
    Intent intent;

    public ConfirmEmailModule(Activity activity) {
        this.activity = activity;
        // The intent is captured once at construction, so provideArguments sees the extras the
        // activity was started with.
        this.intent = activity.getIntent();
    }


    @Provides
    public BaseLocateNavigation provideNavigation(Activity activity) {
        return new BaseLocateNavigation(activity);
    }

    @Provides
    public IResetPasswordUseCase provideResetPasswordUseCase(Context context, TasksExecutor tasksExecutor) {
        return new ResetPasswordUseCase(context, tasksExecutor);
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
    public ConfirmEmailPresenter.Arguments provideArguments() {
        String email = intent.getStringExtra("EXTRA_EMAIL");
        LocateResponse locateResponse = intent.getParcelableExtra("EXTRA_LOCATE_RESPONSE");
        // The id is taken from the first user in the locate response, so a missing extra or an
        // empty users array fails here; the secret and token come from the response's auth part.
        return ConfirmEmailPresenter.Arguments.builder()
                .email(email)
                .id(locateResponse.getData().getUsers()[0].getId())
                .secret(locateResponse.getAuth().getSecret())
                .token(locateResponse.getAuth().getToken())
                .build();

    }


}
