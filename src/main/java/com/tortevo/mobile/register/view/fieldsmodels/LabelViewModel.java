package com.tortevo.mobile.register.view.fieldsmodels;

/**
 * What a form row shows as its label.
 */
public class LabelViewModel {

    private final CharSequence label;

    public LabelViewModel(CharSequence label) {
        this.label = label;
    }

    public CharSequence label() {
        return label;
    }
}
