/*
 * Ties the text input layout to an InputFieldViewModel through FormFieldBinding, given this
 * layout's root tag string, and also keeps the TextInputLayout wrapper found by id.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

/**
 * Binds view_form_textinput_field_db: A text input field.
 */
public class ViewFormTextinputFieldDbBinding extends FormFieldBinding<InputFieldViewModel> {

    public final TextInputLayout textInput;

    public ViewFormTextinputFieldDbBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, "layout/view_form_textinput_field_db_0");
        // A missing id leaves this field null.
        textInput = (TextInputLayout) root.findViewById(R.id.text_input);
    }
}
