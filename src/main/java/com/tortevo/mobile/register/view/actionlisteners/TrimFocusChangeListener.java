package com.tortevo.mobile.register.view.actionlisteners;

import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.core.util.Consumer;

/**
 * When a text field loses the focus, its text is trimmed and handed on.
 */
public class TrimFocusChangeListener {

    public static View.OnFocusChangeListener from(Consumer<String> onValue) {
        return (view, hasFocus) -> {
            if (!hasFocus) {
                TextView entry = (TextView) view;
                String value = entry.getText().toString().trim();
                if (!value.contentEquals(entry.getText())) {
                    entry.setText(value);
                }
                onValue.accept(value);
            }
        };
    }
}
