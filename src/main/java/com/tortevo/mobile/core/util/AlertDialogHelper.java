package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * An AlertDialog with builder-style setters that return the dialog itself.
 */
public class AlertDialogHelper extends AlertDialog {

    protected AlertDialogHelper(Context context) {
        super(context);
    }

    public static AlertDialogHelper create(Context context, String message) {
        AlertDialogHelper dialog = new AlertDialogHelper(context);
        dialog.setMessage(message);
        return dialog;
    }

    public static AlertDialogHelper create(Context context, int titleRes, int messageRes) {
        AlertDialogHelper dialog = create(context, context.getString(messageRes));
        dialog.setTitle(titleRes);
        return dialog;
    }

    /**
     * Neither the back key nor a touch outside closes a modal dialog.
     */
    public AlertDialogHelper setModal() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        return this;
    }

    public AlertDialogHelper setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
        setButton(BUTTON_POSITIVE, getContext().getString(textRes), listener);
        return this;
    }

    public AlertDialogHelper setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
        setButton(BUTTON_NEGATIVE, getContext().getString(textRes), listener);
        return this;
    }

    /**
     * A Cancel button that only closes the dialog.
     */
    public AlertDialogHelper setNegativeCancelDismissButton() {
        setButton(BUTTON_NEGATIVE, getContext().getString(android.R.string.cancel), (dialog, which) -> dialog.dismiss());
        return this;
    }
}
