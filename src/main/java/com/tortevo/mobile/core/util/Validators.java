/*
 * Builds one FieldValidator per form field, each pairing a localised message with a rule. An empty
 * value reaches the rule as "", which every rule here rejects, so each field is required unless
 * setIgnoreIfNull is set.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.util.Patterns;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;

/**
 * The rules of the registration and sign-in forms.
 */
public class Validators {

    static final int PASSWORD_MIN_LENGTH = 6;

    public static FieldValidator createNonEmpty() {
        // Whitespace-only input counts as empty. The message comes from the application instance,
        // not from a passed context.
        return new FieldValidator(TortevoApplication.getInstance().getString(R.string.validator_required), value -> !value.trim().isEmpty());
    }

    public static FieldValidator createFirstNameValidator(Context context) {
        return createNameValidator(context);
    }

    public static FieldValidator createLastNameValidator(Context context) {
        return createNameValidator(context);
    }

    private static FieldValidator createNameValidator(Context context) {
        return new FieldValidator(context.getString(R.string.validator_invalid_name), value -> value.trim().matches("[\\p{L} .'-]+"));
    }

    public static FieldValidator createPhoneValidator(Context context) {
        // Only digits, 6 to 20 of them, with an optional leading plus; spaces or dashes fail,
        // while "+441234567" passes.
        return new FieldValidator(context.getString(R.string.validator_invalid_phone), value -> value.matches("\\+?[0-9]{6,20}"));
    }

    public static FieldValidator createEmailValidator(Context context) {
        return new FieldValidator(context.getString(R.string.validator_invalid_email), value -> Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches());
    }

    public static FieldValidator createPasswordValidator(Context context) {
        return new FieldValidator(context.getString(R.string.validator_password_too_short, PASSWORD_MIN_LENGTH), value -> value.length() >= PASSWORD_MIN_LENGTH);
    }
}
