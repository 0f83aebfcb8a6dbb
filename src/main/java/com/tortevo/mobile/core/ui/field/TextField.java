/*
 * Builds a vertical layout holding an optional label and an EditText, set up from the options
 * chained before onCreateView; only setEnabled and setValue still reach an entry that already
 * exists. Typed text flows through afterTextChanged into onValueEntered, which stores the raw text
 * and notifies the listener, while values set by code are pushed into the entry by showValue.
 * getValue trims on the way out when asked.
 */
package com.tortevo.mobile.core.ui.field;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortevo.mobile.core.util.FieldValidator;

import java.util.ArrayList;
import java.util.List;

/**
 * A text entry with its label (or hint). The chain setters are declared again here so that they keep the text
 * field's type where the field is used without a type argument.
 */
public class TextField<T extends TextField<T>> extends AbstractField<T> {

    public enum InputFormat {
        ALPHANUMERIC,
        NUMERIC
    }

    private int inputType = InputType.TYPE_CLASS_TEXT;
    private int entryViewId = View.NO_ID;
    private boolean trimAfterEntered;
    private boolean password;
    private final List<InputFilter> filters = new ArrayList<>();
    protected EditText entry;

    public TextField(Context context, int keyResId) {
        super(context, keyResId);
    }

    public T setInputType(int inputType) {
        this.inputType = inputType;
        return self();
    }

    public T setInputFormat(InputFormat format) {
        // Anything but NUMERIC, null included, maps to the plain text class.
        return setInputType(format == InputFormat.NUMERIC ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
    }

    public T setTrimAfterEntered() {
        trimAfterEntered = true;
        return self();
    }

    public T setEntryViewId(int entryViewId) {
        this.entryViewId = entryViewId;
        return self();
    }

    public T setMaxLength(int maxLength) {
        // Each call adds another LengthFilter instead of replacing one; all of them apply, so the
        // smallest limit wins.
        filters.add(new InputFilter.LengthFilter(maxLength));
        return self();
    }

    /**
     * The entry masks what is typed, whatever input type is set after.
     */
    public T setPassword() {
        password = true;
        return self();
    }

    public T setAlphaNumeric() {
        // Drops every character that is neither a letter nor a digit, so pasting "a-b 1" enters
        // "ab1"; other filters still apply in the order they were added.
        filters.add((source, start, end, dest, dstart, dend) -> source.subSequence(start, end).toString().replaceAll("[^\\p{L}\\p{N}]", ""));
        return self();
    }

    @Override
    public T setTitle(String title) {
        return super.setTitle(title);
    }

    @Override
    public T setValidator(FieldValidator validator) {
        return super.setValidator(validator);
    }

    @Override
    public T setUseHintInsteadOfLabel(boolean useHintInsteadOfLabel) {
        return super.setUseHintInsteadOfLabel(useHintInsteadOfLabel);
    }

    @Override
    public T setOnValueChangedListener(OnValueChangedListener listener) {
        return super.setOnValueChangedListener(listener);
    }

    @Override
    public T setOptional(boolean optional) {
        return super.setOptional(optional);
    }

    @Override
    public T setValue(String value) {
        return super.setValue(value);
    }

    protected EditText createEntry() {
        return new EditText(context);
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        entry = createEntry();
        // With no id set, View.NO_ID is passed, leaving the entry without an id.
        entry.setId(entryViewId);
        entry.setInputType(inputType);
        if (password) {
            entry.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // The list is copied into an array here, so filters added later do not reach this entry.
        entry.setFilters(filters.toArray(new InputFilter[0]));
        entry.setEnabled(enabled);
        if (useHintInsteadOfLabel) {
            entry.setHint(title);
        } else {
            TextView label = new TextView(context);
            label.setText(title);
            view.addView(label);
        }
        // Shows a value set before the view existed; it runs before the watcher is added, so it
        // does not call onValueEntered.
        showValue(getValue());
        entry.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Every change, including text written by showValue once the watcher is on, stores
                // the untrimmed text and notifies the listener.
                onValueEntered(s.toString());
            }
        });
        view.addView(entry);
        return view;
    }

    @Override
    public String getValue() {
        String value = super.getValue();
        // Trimming happens only on read; the stored value keeps its spaces, so "  ab " is stored
        // as typed and read as "ab".
        return trimAfterEntered && value != null ? value.trim() : value;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (entry != null) {
            entry.setEnabled(enabled);
        }
    }

    @Override
    protected void showValue(String value) {
        // Text already equal to the value is left alone, so a value that came from typing is not
        // written back into the entry and the watcher does not fire again.
        if (entry != null && !String.valueOf(value).equals(entry.getText().toString())) {
            entry.setText(value);
        }
    }

    @Override
    protected void showError(String message) {
        // Before onCreateView there is no entry, so an error reported then is not shown.
        if (entry != null) {
            entry.setError(message);
        }
    }
}
