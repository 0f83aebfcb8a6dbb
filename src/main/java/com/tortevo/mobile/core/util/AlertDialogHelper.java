package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.tortevo.mobile.R;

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

    public static AlertDialogHelper create(Context context, String title, String message) {
        AlertDialogHelper dialog = create(context, message);
        dialog.setTitle(title);
        return dialog;
    }

    public static AlertDialogHelper create(Context context, int titleRes, String message) {
        return create(context, context.getString(titleRes), message);
    }

    public static AlertDialogHelper createCloseDismissDialog(Context context, String message) {
        return createCloseDismissDialog(context, null, message, R.string.ok);
    }

    /**
     * A dialog whose positive button, labelled closeBtnText, only closes it.
     */
    public static AlertDialogHelper createCloseDismissDialog(Context context, String title, String message, int closeBtnText) {
        return create(context, title, message).setPositiveButton(closeBtnText, null);
    }

    public static void createAndShowOkDismissDialog(Context context, int titleRes, int messageRes) {
        create(context, titleRes, messageRes).setPositiveOkDismissButton().show();
    }

    public static void showGeneralErrorDialog(Context context) {
        create(context, R.string.error_title, R.string.error_general).setPositiveOkDismissButton().show();
    }

    public AlertDialogHelper setPositiveOkDismissButton() {
        return setPositiveButton(R.string.ok, null);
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
