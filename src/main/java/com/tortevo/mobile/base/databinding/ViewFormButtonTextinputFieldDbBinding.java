/*
 * Holds the views of view_form_button_textinput_field_db for a form field bound to an
 * InputFieldViewModel. Each view is looked up once by id in the constructor.
 */
package com.tortevo.mobile.base.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.databinding.FormFieldBinding;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

/**
 * Binds view_form_button_textinput_field_db: a text input that opens a picker, labelled by its view model.
 */
public class ViewFormButtonTextinputFieldDbBinding extends FormFieldBinding<InputFieldViewModel> {

    public final TextView btnHomeClub;
    public final View divider;
    public final TextView errorText;

    public ViewFormButtonTextinputFieldDbBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, "layout/view_form_button_textinput_field_db_0");
        // An id missing from the layout leaves its field null. A view of another type under that
        // id fails the cast with a ClassCastException.
        btnHomeClub = (TextView) root.findViewById(R.id.btn_home_club);
        divider = root.findViewById(R.id.divider);
        errorText = (TextView) root.findViewById(R.id.error_text);
    }
}
