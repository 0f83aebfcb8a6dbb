/*
 * Wraps the lookup-by-email root by binding the two included layouts by id and registering both as
 * contained, so their rebinds run through this binding. A viewModel variable set here is forwarded
 * only to the email field. Pending-state checks and binding execution cover this binding and both
 * included ones, with this binding's own pass first.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.R;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

/**
 * Binds activity_lookup_by_email: the included email field (labelled by the view model) and terms-of-use row,
 * and the identity provider message.
 */
public class ActivityLookupByEmailBinding extends ViewsBinding {

    public final ViewFormFieldDbBinding signUpEmail;
    public final ViewFormTermsCheckboxBinding signUpTerms;
    public final View lookupByEmailIdentityProviderMessage;
    public final TextView lookupByEmailAppName;

    public ActivityLookupByEmailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, "layout/activity_lookup_by_email_0");
        signUpEmail = DataBindingUtil.bind(root.findViewById(R.id.sign_up_email), bindingComponent);
        signUpTerms = DataBindingUtil.bind(root.findViewById(R.id.sign_up_terms), bindingComponent);
        // Registering the children makes this binding their parent, so a rebind they request is
        // carried out when this binding executes.
        setContainedBinding(signUpEmail);
        setContainedBinding(signUpTerms);
        lookupByEmailIdentityProviderMessage = root.findViewById(R.id.lookup_by_email_identity_provider_message);
        lookupByEmailAppName = (TextView) root.findViewById(R.id.lookup_by_email_app_name);
    }

    public void setViewModel(InputFieldViewModel viewModel) {
        signUpEmail.setViewModel(viewModel);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable other than viewModel is refused with false; a value of the wrong type
        // throws ClassCastException at the cast below.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((InputFieldViewModel) variable);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Short-circuits: the children are asked only when this binding itself has nothing
        // pending.
        return super.hasPendingBindings() || signUpEmail.hasPendingBindings() || signUpTerms.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // Children are executed after the parent's own pass, email row first and then terms row.
        executeBindingsOn(signUpEmail);
        executeBindingsOn(signUpTerms);
    }
}
