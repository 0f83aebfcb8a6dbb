package com.tortevo.mobile.core.ui.field;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.core.util.FieldValidator;

/**
 * One field of a form, found in its form by its key. Setters return the field itself, as its own type.
 */
public abstract class AbstractField<T extends AbstractField<T>> {

    public interface OnValueChangedListener {
        void onValueChanged(String newValue);
    }

    protected final Context context;
    private final String key;
    protected String title;
    protected boolean useHintInsteadOfLabel;
    protected boolean enabled = true;
    private FieldValidator validator;
    private boolean optional;
    private OnValueChangedListener onValueChangedListener;
    private String value;

    protected AbstractField(Context context, int keyResId) {
        this.context = context;
        this.key = context.getString(keyResId);
    }

    public String getKey() {
        return key;
    }

    public abstract View onCreateView(ViewGroup parent);

    /**
     * Shows the value in the field's view, once it has one.
     */
    protected abstract void showValue(String value);

    /**
     * Shows the validation message, or none for null.
     */
    protected abstract void showError(String message);

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    public T setTitle(String title) {
        this.title = title;
        return self();
    }

    public T setValidator(FieldValidator validator) {
        this.validator = validator;
        return self();
    }

    public T setUseHintInsteadOfLabel(boolean useHintInsteadOfLabel) {
        this.useHintInsteadOfLabel = useHintInsteadOfLabel;
        return self();
    }

    public T setOnValueChangedListener(OnValueChangedListener listener) {
        this.onValueChangedListener = listener;
        return self();
    }

    public T setOptional(boolean optional) {
        this.optional = optional;
        return self();
    }

    public T setValue(String value) {
        this.value = value;
        showValue(value);
        return self();
    }

    public String getValue() {
        return value;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Keeps a value the member entered in the view.
     */
    protected void onValueEntered(String value) {
        this.value = value;
        if (onValueChangedListener != null) {
            onValueChangedListener.onValueChanged(value);
        }
    }

    /**
     * Validates the value and shows the validator's message; an empty optional field is valid.
     */
    public boolean checkWithValidator() {
        String current = getValue();
        boolean empty = current == null || current.isEmpty();
        String message = validator == null || (optional && empty) ? null : validator.validate(current);
        showError(message);
        return message == null;
    }
}
