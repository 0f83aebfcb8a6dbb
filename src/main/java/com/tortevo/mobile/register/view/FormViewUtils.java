package com.tortevo.mobile.register.view;

import android.support.design.widget.TextInputLayout;
import android.widget.TextView;

import com.tortevo.mobile.core.util.ConstraintSatisfactionException;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shows a form field's validation error on the field.
 */
public class FormViewUtils {

    /**
     * Shows the error as "label: message", or clears it when there is none.
     */
    public static void displayValidationError(TextView entry, ConstraintSatisfactionException error, CharSequence label, boolean requestFocus) {
        displayValidationError(entry, error == null ? null : label + ": " + error.getMessage(), requestFocus);
    }

    public static void displayValidationError(TextView view, String message, boolean requestFocus) {
        view.setError(message);
        if (message != null && requestFocus) {
            view.requestFocus();
        }
    }

    /**
     * Shows the message under the field, or clears it; the first field with an error takes focus
     * while requestFocus is set, and clears it.
     */
    public static void displayValidationError(TextInputLayout input, String message, AtomicBoolean requestFocus) {
        input.setError(message);
        if (message != null && requestFocus.getAndSet(false)) {
            input.requestFocus();
        }
    }
}
