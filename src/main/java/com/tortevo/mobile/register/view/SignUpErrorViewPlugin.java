/*
 * Builds and shows the alert dialogs for sign-up failures, each wired to a listener that carries
 * out the chosen action (reset password, log in, contact support, report the error). Three of the
 * builders route through addNeutralButtonAndShow, which attaches a need-help button via
 * LoginFailure in the neutral slot only when the sign-in email failure flag is on, then shows the
 * dialog; showContactSupportDialog places that button in the positive slot instead. Every dialog
 * is built on the context passed at construction.
 */
package com.tortevo.mobile.register.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.login_failures.ILoginFailureUseCase;
import com.tortevo.mobile.login_failures.LoginFailure;
import com.tortevo.mobile.register.view.actionlisteners.SignUpErrorActionListener;
import com.tortevo.mobile.register.view.actionlisteners.SignUpErrorContactSupportActionListener;
import com.tortevo.mobile.register.view.actionlisteners.SignUpErrorLoginActionListener;

public class SignUpErrorViewPlugin {

    Context context;

    public SignUpErrorViewPlugin(Activity context) {
        this.context = context;
    }

    public void showResetPassDialog(String errorDescription, String supportEmail, String originalMessage, boolean isSignInEmailFailureEnabled, String email, ILoginFailureUseCase loginFailureUseCase, SignUpErrorActionListener listener) {
        // errorDescription is a format string filled with supportEmail; a description of "Write to
        // %s" with supportEmail S becomes "Write to S". An invalid format specifier makes
        // String.format throw before any dialog is built.
        String formattedMessage = String.format(errorDescription, supportEmail);

        AlertDialogHelper alertDialogHelper = AlertDialogHelper
                .create(context, R.string.error_title, formattedMessage)
                .setNegativeCancelDismissButton()
                .setPositiveButton(R.string.reset_passcode, (dialog, which) -> {
                    // Dismissed before the listener runs, so the reset flow starts with the dialog
                    // already closed.
                    dialog.dismiss();
                    listener.resetPass(email);
                });

        // The reporter sends the formatted text shown to the user alongside the untouched original
        // message.
        addNeutralButtonAndShow(alertDialogHelper, isSignInEmailFailureEnabled, loginFailureUseCase, () -> listener.reportSignUpError(formattedMessage, originalMessage));
    }

    public void showContactSupportDialog(String subject, String title, String formattedMessage, String originalMessage, boolean isSignInEmailFailureEnabled, SignUpErrorContactSupportActionListener listener, ILoginFailureUseCase loginFailureUseCase) {
        AlertDialogHelper alertDialogHelper = AlertDialogHelper
                .create(context, title, formattedMessage)
                .setNegativeButton(R.string.button_cancel, null)
                .setModal();

        // The need-help button takes the positive slot only when the flag is on and a use case
        // exists; otherwise the positive button asks the listener to contact support with the
        // given subject.
        if (isSignInEmailFailureEnabled && loginFailureUseCase != null) {
            LoginFailure.ErrorReporter reporter = () -> listener.reportSignUpError(formattedMessage, originalMessage);
            // The helper returned by LoginFailure is used from here on, so the show below acts on
            // it.
            alertDialogHelper = LoginFailure.addNeedHelpButtonIfEnabled(context, alertDialogHelper, DialogInterface.BUTTON_POSITIVE, loginFailureUseCase, reporter);
        } else {
            alertDialogHelper.setPositiveButton(R.string.text_field_hint_email, (dialog, which) -> listener.contactSupport(subject));

        }
        alertDialogHelper.show();
    }

    public void showErrorDialogWithLoginAndNeedHelpButtons(String formattedMessage,
                                                           String originalMessage,
                                                           String email,
                                                           boolean isSignInEmailFailureEnabled,
                                                           ILoginFailureUseCase loginFailureUseCase,
                                                           SignUpErrorLoginActionListener listener) {

        AlertDialogHelper alertDialogHelper = AlertDialogHelper
                .createCloseDismissDialog(context, formattedMessage)
                .setNegativeButton(R.string.login, (dialog, which) -> listener.login(email))
                .setModal();

        addNeutralButtonAndShow(alertDialogHelper, isSignInEmailFailureEnabled, loginFailureUseCase, () -> listener.reportSignUpError(formattedMessage, originalMessage));
    }

    public void showErrorDialogWithNeedHelpButtons(String formattedMessage, String originalMessage, boolean isSignInEmailFailureEnabled,
                                                   ILoginFailureUseCase loginFailureUseCase, SignUpErrorActionListener listener) {
        // Delegates with no title and OK as the close button label.
        showErrorDialogWithNeedHelpButtons(null, formattedMessage, originalMessage, R.string.ok, isSignInEmailFailureEnabled, loginFailureUseCase, listener);
    }

    public void showErrorDialogWithNeedHelpButtons(String title, String formattedMessage, String originalMessage, int closeBtnText, boolean isSignInEmailFailureEnabled,
                                                   ILoginFailureUseCase loginFailureUseCase, SignUpErrorActionListener listener) {

        AlertDialogHelper alertDialogHelper = AlertDialogHelper
                .createCloseDismissDialog(context, title, formattedMessage, closeBtnText)
                .setModal();

        addNeutralButtonAndShow(alertDialogHelper, isSignInEmailFailureEnabled, loginFailureUseCase, () -> listener.reportSignUpError(formattedMessage, originalMessage));
    }

    public void showLoginFailedDialog(SignUpErrorLoginActionListener listener) {
        // Modal with a single OK button that calls loginAfterLoginFailed on the listener; this
        // dialog has no need-help path.
        AlertDialogHelper
                .create(context, R.string.congratulations_exclamation_mark, R.string.error_login_failed_after_standard_signin)
                .setPositiveButton(R.string.ok, (dialog, which) -> listener.loginAfterLoginFailed())
                .setModal()
                .show();
    }

    private void addNeutralButtonAndShow(AlertDialogHelper alertDialogHelper, boolean isSignInEmailFailureEnabled,
                                         ILoginFailureUseCase loginFailureUseCase, LoginFailure.ErrorReporter errorReporter) {

        // When the flag is false the use case is never read, so callers may pass null in that
        // case; whether the button is added when the flag is true is decided inside LoginFailure.
        AlertDialogHelper builder = isSignInEmailFailureEnabled
                ? LoginFailure.addNeedHelpButtonIfEnabled(context, alertDialogHelper, DialogInterface.BUTTON_NEUTRAL, loginFailureUseCase, errorReporter)
                : alertDialogHelper;

        builder.show();
    }
}
