package com.tortevo.mobile.core.presentation;

import com.tortevo.mobile.core.util.FieldValidator;

import java.util.HashMap;
import java.util.Map;

/**
 * The rules of a screen's values, by the value's key.
 */
public class ValuesFormValidator {

    private final Map<String, FieldValidator> validators = new HashMap<>();

    public void addValidator(String key, FieldValidator validator) {
        validators.put(key, validator);
    }

    /**
     * The message for a value that breaks its key's rule, or null; a key without a rule takes any value.
     */
    public String validate(String key, String value) {
        FieldValidator validator = validators.get(key);
        return validator == null ? null : validator.validate(value);
    }
}
