package com.tortevo.mobile.register.view;

import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.databinding.ViewAbcFirstPageBinding;
import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;

import android.databinding.DataBindingUtil;

/**
 * The first registration page: the header, name, home club and member id fields of its view model.
 */
public class AbcFirstPageRegistrationView extends RegistrationPageView<Object, Object, Object> {

    protected final RegistrationViewModel defaultViewModel;
    protected final SignUpErrorViewPlugin signUpErrorViewPlugin;
    protected ViewAbcFirstPageBinding binding;

    public AbcFirstPageRegistrationView(RegistrationViewModel defaultViewModel, PreformatInputPlugin preformatInputPlugin,
                                        SignUpErrorViewPlugin signUpErrorViewPlugin, IToaster toaster) {
        super(R.layout.view_abc_first_page, preformatInputPlugin, toaster);
        this.defaultViewModel = defaultViewModel;
        this.signUpErrorViewPlugin = signUpErrorViewPlugin;
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        binding = DataBindingUtil.bind(rootView);
        binding.setViewModel(defaultViewModel);
        binding.executePendingBindings();
        initHeader();
    }

    /**
     * The standard page shows its own header; the migration text is for pages that replace it.
     */
    protected void initHeader() {
        binding.abcMigrationHeader.setVisibility(View.GONE);
    }
}
