package com.tortevo.mobile.register.view;

import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;

/**
 * The first registration page as shown to a member who signs up with an XID.
 */
public class EnterXidView extends AbcFirstPageRegistrationView {

    public EnterXidView(PreformatInputPlugin preformatInputPlugin, RegistrationViewModel defaultViewModel,
                        SignUpErrorViewPlugin signUpErrorViewPlugin, IToaster toaster) {
        super(defaultViewModel, preformatInputPlugin, signUpErrorViewPlugin, toaster);
    }
}
