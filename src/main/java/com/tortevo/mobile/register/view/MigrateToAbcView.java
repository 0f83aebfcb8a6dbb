/*
 * Variant of the first registration page whose header step hides the standard register header and
 * shows a description text carrying the brand name; all other behaviour comes from
 * AbcFirstPageRegistrationView.
 */
package com.tortevo.mobile.register.view;

import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.inject.scopes.ScreenScope;
import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;

@ScreenScope
public class MigrateToAbcView extends AbcFirstPageRegistrationView {

    public MigrateToAbcView(RegistrationViewModel defaultViewModel, PreformatInputPlugin preformatInputPlugin,
                            SignUpErrorViewPlugin signUpErrorViewPlugin, IToaster toaster) {
        super(defaultViewModel, preformatInputPlugin, signUpErrorViewPlugin, toaster);
    }

    @Override
    protected void initHeader() {
        getRootView().findViewById(R.id.abc_register_header).setVisibility(View.GONE);
        TextView migrationDescription = (TextView) getRootView().findViewById(R.id.migration_description);
        // The string resource is used as a format, with the brand name from the application
        // component's brand config as its argument.
        migrationDescription.setText(getString(R.string.abc_migration_text_S,
                TortevoApplication.getComponent().brandConfig().brandName()));
    }
}
