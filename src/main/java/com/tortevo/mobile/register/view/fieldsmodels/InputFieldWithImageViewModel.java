package com.tortevo.mobile.register.view.fieldsmodels;

/**
 * A form input with an action button beside it.
 */
public class InputFieldWithImageViewModel extends InputFieldViewModel {

    public InputFieldWithImageViewModel(CharSequence label) {
        super(label);
    }
}
