package com.tortevo.mobile.register.view;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldWithImageViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.LabelViewModel;
import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class RegistrationViewsTest {

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final RegistrationViewModel viewModel = new RegistrationViewModel(new LabelViewModel("Join"), new InputFieldViewModel("First"),
            new InputFieldViewModel("Last"), new LabelViewModel("Club"), new InputFieldWithImageViewModel("Id"));

    @Test
    public void migrationPageReplacesTheHeaderWithTheBrandsMigrationText() {
        FrameLayout parent = new FrameLayout(activity);
        MigrateToAbcView view = MigrateToAbcView_Factory.create(() -> viewModel, PreformatInputPlugin::new,
                () -> new SignUpErrorViewPlugin(activity), () -> new Toaster(activity)).get();
        view.initViewComponents(activity, parent, true);

        assertEquals(view.getRootView(), parent.getChildAt(0));
        assertEquals(View.GONE, view.getRootView().findViewById(R.id.abc_register_header).getVisibility());
        assertEquals("Tortevo has moved your membership. Confirm your details to go on.",
                ((TextView) view.getRootView().findViewById(R.id.migration_description)).getText().toString());
        view.showResetPasswordConfirmation();
        assertEquals("We have sent you an email to reset your password.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void enterXidPageKeepsTheStandardHeader() {
        EnterXidView view = EnterXidView_Factory.create(PreformatInputPlugin::new, () -> viewModel,
                () -> new SignUpErrorViewPlugin(activity), () -> new Toaster(activity)).get();
        view.initViewComponents(activity, null, false);
        assertEquals(View.VISIBLE, view.getRootView().findViewById(R.id.abc_register_header).getVisibility());
        assertEquals(View.GONE, view.getRootView().findViewById(R.id.abc_migration_header).getVisibility());
        assertEquals("First", ((TextView) view.getRootView().findViewById(R.id.sign_up_first_name).findViewById(R.id.label)).getText().toString());
        view.showTermsAndConditionsError();
        assertEquals("The terms could not be opened.", ShadowToast.getTextOfLatestToast());
    }
}
