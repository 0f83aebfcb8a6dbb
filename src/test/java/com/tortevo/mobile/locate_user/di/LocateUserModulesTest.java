/*
 * Builds the two locate-user Dagger modules around plain Robolectric activities.
 * ConfirmEmailModule reads an email and a LocateResponse from its activity's intent into presenter
 * arguments and supplies an email validator; LocateByEmailModule turns a flow config into
 * arguments saying whether any locate flow exists. Validators return null for an accepted value
 * and a message otherwise.
 */
package com.tortevo.mobile.locate_user.di;

import android.app.Activity;
import android.content.Intent;

import com.tortevo.mobile.core.model.UserNameType;
import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.locate_user.model.LocateResponse;
import com.tortevo.mobile.locate_user.presenter.ConfirmEmailPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LocateUserModulesTest {

    @Test
    public void confirmEmailModuleReadsTheLookUpFromItsIntentAndValidatesTheEmail() {
        // A response with one user whose id, together with the auth pair, ends up in the
        // arguments.
        LocateResponse response = new LocateResponse(new LocateResponse.Data(new LocateResponse.User[]{new LocateResponse.User("u1")}),
                new LocateResponse.Auth("s3cret", "t0ken"));
        // EXTRA_EMAIL and EXTRA_LOCATE_RESPONSE are the keys the module reads from the intent.
        Intent intent = new Intent().putExtra("EXTRA_EMAIL", "a@b.test").putExtra("EXTRA_LOCATE_RESPONSE", response);
        // create() alone is enough, since the module only needs the activity and its intent.
        Activity activity = Robolectric.buildActivity(Activity.class, intent).create().get();
        ConfirmEmailModule module = new ConfirmEmailModule(activity);

        ConfirmEmailPresenter.Arguments arguments = module.provideArguments();
        // The arguments carry the email, the user's id and the auth secret and token in that order
        // of fields.
        assertEquals("a@b.test u1 s3cret t0ken", arguments.email + " " + arguments.id + " " + arguments.secret + " " + arguments.token);

        ConfirmEmailModule_ProvideValuesFormValidatorFactory factory = ConfirmEmailModule_ProvideValuesFormValidatorFactory.create(module, () -> activity);
        ValuesFormValidator validator = factory.get();
        // Each get builds a new validator.
        assertNotSame(validator, factory.get());
        assertNull(validator.validate("email", "a@b.test"));
        // Malformed and empty input give the same message.
        assertEquals("Enter a valid email address", validator.validate("email", "not an email"));
        assertEquals("Enter a valid email address", validator.validate("email", ""));
    }

    @Test
    public void locateByEmailModuleKnowsWhetherTheBrandLocatesMembers() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        LocateByEmailModule module = new LocateByEmailModule(activity);
        // A non-empty flow list means locate flows exist; an empty list means none.
        assertTrue(module.provideArguments(flows(Collections.singletonList("abc"))).hasLocateFlows());
        assertFalse(module.provideArguments(flows(Collections.emptyList())).hasLocateFlows());
        // An address wrapped in spaces is still accepted.
        assertNull(LocateByEmailModule_ProvideValuesFormValidatorFactory.create(module, () -> activity).get().validate("email", " x@y.test "));
    }

    /**
     * A minimal config returning the given flows and the email user-name type.
     */
    private static IStandardizedFlowConfig flows(List<String> flows) {
        return new IStandardizedFlowConfig() {
            public List<String> locateFlows() { return flows; }
            public UserNameType userNameType() { return UserNameType.EMAIL; }
        };
    }
}
