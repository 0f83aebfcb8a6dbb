package com.tortevo.mobile.core.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shows a field's error under a button field, as TextInputLayout does under a text field: the
 * message below, the divider in the error colour.
 */
public class TextInputErrorDelegate {

    private final Context context;
    private final View divider;
    private final TextView errorText;
    private final String label;

    public TextInputErrorDelegate(Context context, View divider, TextView errorText, String label) {
        this.context = context;
        this.divider = divider;
        this.errorText = errorText;
        this.label = label;
    }

    /**
     * A null error clears it. The first field with an error takes focus while requestFocus is set,
     * and clears it.
     */
    public void setError(String error, AtomicBoolean requestFocus) {
        errorText.setText(error);
        errorText.setContentDescription(error == null ? null : label + ": " + error);
        errorText.setVisibility(error == null ? View.GONE : View.VISIBLE);
        divider.setBackgroundColor(ContextCompat.getColor(context, error == null ? R.color.gray1 : R.color.form_error));
        if (error != null && requestFocus.getAndSet(false)) {
            errorText.requestFocus();
        }
    }
}
