/*
 * Checks which view RegistrationActivity builds from the migrate flag in its intent, and what each
 * view shows. With the flag set, it uses MigrateToAbcView, hides the standard header and shows the
 * migration text. Without it, EnterXidView keeps the standard header and hides the migration one.
 * Each test also triggers one view message and reads it back from the latest toast.
 */
package com.tortevo.mobile.register.view;

import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.register.ui.RegistrationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class RegistrationViewsTest {

    /**
     * Builds the intent through the activity's own createIntent so the flag is passed the way the
     * activity reads it, and setup runs the activity up to resumed.
     */
    private static RegistrationActivity start(boolean migrateToAbc) {
        return Robolectric.buildActivity(RegistrationActivity.class,
                RegistrationActivity.createIntent(RuntimeEnvironment.getApplication(), migrateToAbc)).setup().get();
    }

    @Test
    public void migrationPageReplacesTheHeaderWithTheBrandsMigrationText() {
        RegistrationActivity activity = start(true);
        assertTrue(activity.view instanceof MigrateToAbcView);
        assertEquals(View.GONE, activity.findViewById(R.id.abc_register_header).getVisibility());
        assertEquals("Tortevo has moved your membership. Confirm your details to go on.",
                ((TextView) activity.findViewById(R.id.migration_description)).getText().toString());
        activity.view.showResetPasswordConfirmation();
        assertEquals("We have sent you an email to reset your password.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void enterXidPageKeepsTheStandardHeader() {
        RegistrationActivity activity = start(false);
        assertTrue(activity.view instanceof EnterXidView);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.abc_register_header).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.abc_migration_header).getVisibility());
        // The first-name field is a compound view whose caption is the child with id label.
        assertEquals("First name", ((TextView) activity.findViewById(R.id.sign_up_first_name).findViewById(R.id.label)).getText().toString());
        activity.view.showTermsAndConditionsError();
        assertEquals("The terms could not be opened.", ShadowToast.getTextOfLatestToast());
    }
}
