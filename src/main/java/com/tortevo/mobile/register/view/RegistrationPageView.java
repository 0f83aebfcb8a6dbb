/*
 * Base for registration pages that passes the layout id to BaseComponentView and implements shared
 * page actions: toasts for password reset and terms errors, and input preformatting through
 * PreformatInputPlugin.
 */
package com.tortevo.mobile.register.view;

import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;

public abstract class RegistrationPageView<L, FD, FE> extends BaseComponentView<L> implements IRegistrationPageView<FD, FE> {

    PreformatInputPlugin preformatInputPlugin;
    private final IToaster toaster;

    public RegistrationPageView(int layoutId, PreformatInputPlugin preformatInputPlugin, IToaster toaster) {
        super(layoutId);
        this.preformatInputPlugin = preformatInputPlugin;
        this.toaster = toaster;
    }

    @Override
    public void showResetPasswordConfirmation() {
        toaster.show(R.string.reset_passcode_confirmation, Toast.LENGTH_LONG);
    }

    @Override
    public void preformatInput() {
        // The plugin works on the current view context rather than on this view object.
        preformatInputPlugin.preformatInput(getViewContext());
    }

    @Override
    public void showTermsAndConditionsError() {
        toaster.show(R.string.error_open_terms_failed, Toast.LENGTH_LONG);
    }
}
