/*
 * Builds the email lookup screen, which has an email field and a terms-of-use checkbox with a
 * linked label, and sends what the user does there to the action listener. Output runs the other
 * way too: callers push values, validation errors and terms details back in through the setters
 * and the show methods. The inflating initViewComponents overload must run first, because every
 * other method reads the binding field that it assigns. Each listener calls getActionsListener()
 * when it fires, so an action listener has to be attached before the user can interact.
 */
package com.tortevo.mobile.start.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.IdentityProvider;
import com.tortevo.mobile.databinding.ActivityLookupByEmailBinding;
import com.tortevo.mobile.register.view.FormViewUtils;
import com.tortevo.mobile.register.view.actionlisteners.TrimFocusChangeListener;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

public class LookupByEmailView extends BaseComponentView<ILookupByEmailActionListener> implements ILookupByEmailView {

    /**
     * Bound to the layout as its view model; its label() is also the field name used in email
     * validation messages.
     */
    InputFieldViewModel defaultViewModel;
    ActivityLookupByEmailBinding binding;

    private final IToaster toaster;

	public LookupByEmailView(InputFieldViewModel defaultViewModel, IToaster toaster) {
		super(R.layout.activity_lookup_by_email);
        this.defaultViewModel = defaultViewModel;
        this.toaster = toaster;
	}

    @Override
    public void initViewComponents(Context context, ViewGroup parent, boolean attachToRoot) {
        // The binding is stored before the View overload runs, because that overload reads
        // binding.signUpTerms.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, attachToRoot);
        binding.setViewModel(defaultViewModel);
        // Passes the inflated root through the View overload so the base class setup runs before
        // the terms label is styled.
        initViewComponents(binding.getRoot());
        setListeners();
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        binding.signUpTerms.label.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString agreeWithTerms = new SpannableString(getString(R.string.agree_with_terms_of_use));
        // With span flags of 0, the underline covers the whole string so the label looks like a
        // link. The click itself is handled by the OnClickListener set in setListeners.
        agreeWithTerms.setSpan(new UnderlineSpan(), 0, agreeWithTerms.length(), 0);
        binding.signUpTerms.label.setText(agreeWithTerms);
    }

    protected void setListeners() {
        // A focus-change listener reports the email when focus moves, not on each keystroke.
        binding.signUpEmail.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(value -> getActionsListener().onEmailValueChanged(value)));
        binding.signUpTerms.formCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> getActionsListener().onTermsOfUseCheckedChanged(isChecked));
        binding.signUpTerms.label.setOnClickListener(v -> getActionsListener().showTermsOfUse());
    }

    @Override
    public void showAppNameBlock(String appName, boolean shouldShowAppNameBlock) {
        // Only visibility depends on the flag; the app name text is set either way, so a block
        // hidden now and shown later already holds the current name.
        binding.lookupByEmailIdentityProviderMessage.setVisibility(shouldShowAppNameBlock ? View.VISIBLE : View.GONE);
        binding.lookupByEmailAppName.setText(getString(R.string.app_uses_lfconnect_S, appName));
    }

    @Override
    public void showTermsOfUse(IdentityProvider.TermsOfUse additional, boolean isVisible) {
        // Visibility is applied even when additional is null. In that case the earlier text and
        // click handler stay in place.
        binding.signUpTerms.termsOfUseAdditional.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if(additional != null) {
            binding.signUpTerms.termsOfUseAdditional.setMovementMethod(LinkMovementMethod.getInstance());
            // For example, a label resource reading "Privacy" becomes "& Privacy", which is then
            // underlined in full.
            SpannableString termsAnd = new SpannableString(String.format("& %s", getString(additional.labelResId)));
            termsAnd.setSpan(new UnderlineSpan(), 0, termsAnd.length(), 0);
            binding.signUpTerms.termsOfUseAdditional.setText(termsAnd);
            // Passes the provider's url to the listener, while the main label calls the overload
            // with no arguments.
            binding.signUpTerms.termsOfUseAdditional.setOnClickListener(v -> getActionsListener().showTermsOfUse(additional.url));
        }
    }

    @Override
    public void showTermsAndConditionsError() {
        toaster.show(R.string.error_open_terms_failed, Toast.LENGTH_LONG);
    }

    @Override
	public String email() {
		// Returns the raw field text as typed.
		return binding.signUpEmail.entry.getText().toString();
	}

    @Override
    public boolean isTermsOfUseChecked () {
        return binding.signUpTerms.formCheckbox.isChecked();
    }

	@Override
	public void setEmail(String email, ConstraintSatisfactionException validationException, boolean shouldFocus) {
        binding.signUpEmail.entry.setText(email);
        // The view model's label is handed over so the error can name the field; shouldFocus
        // decides whether the field takes focus.
        FormViewUtils.displayValidationError(binding.signUpEmail.entry, validationException,
                defaultViewModel.label(), shouldFocus);
    }

    @Override
    public void setTermsOfUse(boolean isChecked, ConstraintSatisfactionException validationException, boolean shouldFocus) {
        // CompoundButton calls the checked-change listener when this changes the state, so
        // onTermsOfUseCheckedChanged can fire from here.
        binding.signUpTerms.formCheckbox.setChecked(isChecked);
        // Only whether an exception is present matters; a fixed message is shown on the label, not
        // on the checkbox. A null exception clears any earlier error.
        if(validationException != null) {
            FormViewUtils.displayValidationError(binding.signUpTerms.label, getString(R.string.validator_terms_not_checked), shouldFocus);
        } else {
            binding.signUpTerms.label.setError(null);
        }
    }
}
