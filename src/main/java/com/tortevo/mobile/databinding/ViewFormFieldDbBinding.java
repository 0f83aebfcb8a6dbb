/*
 * Ties the plain text field layout to an InputFieldViewModel through FormFieldBinding, handing it
 * this layout's root tag string and adding nothing else.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

/**
 * Binds view_form_field_db: A first- or last-name style text field.
 */
public class ViewFormFieldDbBinding extends FormFieldBinding<InputFieldViewModel> {

    public ViewFormFieldDbBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, "layout/view_form_field_db_0");
    }
}
