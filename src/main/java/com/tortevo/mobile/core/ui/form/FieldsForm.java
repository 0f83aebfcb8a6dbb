package com.tortevo.mobile.core.ui.form;

import com.tortevo.mobile.core.ui.field.AbstractField;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields of one form page.
 */
public class FieldsForm {

    private final List<AbstractField<?>> fields = new ArrayList<>();

    public void addField(AbstractField<?> field) {
        fields.add(field);
    }

    /**
     * Validates every field, so that each shows its error, and tells whether all are valid.
     */
    public boolean isValid() {
        boolean valid = true;
        for (AbstractField<?> field : fields) {
            valid &= field.checkWithValidator();
        }
        return valid;
    }

    public boolean contains(String key) {
        return getFieldByKey(key) != null;
    }

    public AbstractField getFieldByKey(String key) {
        for (AbstractField<?> field : fields) {
            if (field.getKey().equals(key)) {
                return field;
            }
        }
        return null;
    }
}
