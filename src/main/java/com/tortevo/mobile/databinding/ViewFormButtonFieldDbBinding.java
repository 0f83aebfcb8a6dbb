package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.tortevo.mobile.register.view.fieldsmodels.LabelViewModel;

/**
 * Binds view_form_button_field_db: A button that opens a picker, labelled by its view model.
 */
public class ViewFormButtonFieldDbBinding extends FormFieldBinding<LabelViewModel> {

    public ViewFormButtonFieldDbBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, "layout/view_form_button_field_db_0");
    }
}
