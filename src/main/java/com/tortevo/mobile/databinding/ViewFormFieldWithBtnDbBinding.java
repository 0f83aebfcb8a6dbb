package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.tortevo.mobile.register.view.fieldsmodels.InputFieldWithImageViewModel;

/**
 * Binds view_form_field_with_btn_db: A text field with an action button beside it.
 */
public class ViewFormFieldWithBtnDbBinding extends FormFieldBinding<InputFieldWithImageViewModel> {

    public ViewFormFieldWithBtnDbBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, "layout/view_form_field_with_btn_db_0");
    }
}
