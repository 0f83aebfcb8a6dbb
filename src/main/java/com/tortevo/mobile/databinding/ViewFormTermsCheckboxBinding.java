/*
 * Lets callers reach the terms row's views: after ViewsBinding checks the root's layout tag, the
 * constructor looks up the label, the checkbox and the extra terms text by id.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.tortevo.mobile.R;

/**
 * Binds view_form_terms_checkbox: the terms-of-use checkbox row with its labels.
 */
public class ViewFormTermsCheckboxBinding extends ViewsBinding {

    public final android.widget.TextView label;
    public final android.widget.CheckBox formCheckbox;
    public final android.widget.TextView termsOfUseAdditional;

    public ViewFormTermsCheckboxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, "layout/view_form_terms_checkbox_0");
        // Each lookup yields null if the layout lacks that id.
        label = (android.widget.TextView) root.findViewById(R.id.label);
        formCheckbox = (android.widget.CheckBox) root.findViewById(R.id.form_checkbox);
        termsOfUseAdditional = (android.widget.TextView) root.findViewById(R.id.terms_of_use_additional);
    }
}
