/*
 * Adds no state of its own; the label goes to the parent.
 */
package com.tortevo.mobile.register.view.fieldsmodels;

/**
 * A form input's label.
 */
public class InputFieldViewModel extends LabelViewModel {

    public InputFieldViewModel(CharSequence label) {
        super(label);
    }
}
