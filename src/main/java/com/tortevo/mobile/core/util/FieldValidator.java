package com.tortevo.mobile.core.util;

import java.util.function.Predicate;

/**
 * Checks one form value against a rule and tells the message to show when it breaks the rule.
 */
public class FieldValidator {

    private final String message;
    private final Predicate<String> rule;
    private boolean ignoreIfNull;

    public FieldValidator(String message, Predicate<String> rule) {
        this.message = message;
        this.rule = rule;
    }

    /**
     * An empty value then passes whatever the rule says: the field is optional.
     */
    public FieldValidator setIgnoreIfNull(boolean ignoreIfNull) {
        this.ignoreIfNull = ignoreIfNull;
        return this;
    }

    /**
     * The message for a value that breaks the rule, or null.
     */
    public String validate(String value) {
        if (value == null || value.isEmpty()) {
            return ignoreIfNull || rule.test("") ? null : message;
        }
        return rule.test(value) ? null : message;
    }
}
