package com.tortevo.mobile.core.ui.field;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;

/**
 * A field whose value is picked on another screen: a button (id btn_home_club) that shows the title until the
 * screen sets its text. The value is set by code.
 */
public class ButtonField extends AbstractField<ButtonField> {

    private TextView button;

    public ButtonField(Context context, int keyResId) {
        super(context, keyResId);
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        button = new TextView(context);
        button.setId(R.id.btn_home_club);
        button.setClickable(true);
        if (useHintInsteadOfLabel) {
            button.setHint(title);
        } else {
            button.setText(title);
        }
        return button;
    }

    @Override
    protected void showValue(String value) {
    }

    @Override
    protected void showError(String message) {
        if (button != null) {
            button.setError(message);
        }
    }
}
