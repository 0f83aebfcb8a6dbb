package com.tortevo.mobile.login_failures;

import android.content.Context;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.AlertDialogHelper;

/**
 * The "need help" button of failure dialogs.
 */
public class LoginFailure {

    public interface ErrorReporter {
        void report();
    }

    /**
     * Puts a "need help" button in the given slot (DialogInterface.BUTTON_*) when the use case enables it; the
     * button runs the reporter.
     */
    public static AlertDialogHelper addNeedHelpButtonIfEnabled(Context context, AlertDialogHelper dialog, int whichButton,
                                                               ILoginFailureUseCase loginFailureUseCase, ErrorReporter reporter) {
        if (loginFailureUseCase != null && loginFailureUseCase.isNeedHelpEnabled()) {
            dialog.setButton(whichButton, context.getString(R.string.need_help), (d, which) -> reporter.report());
        }
        return dialog;
    }
}
