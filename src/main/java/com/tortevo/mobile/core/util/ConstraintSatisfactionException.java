package com.tortevo.mobile.core.util;

/**
 * A value entered in a form that does not satisfy one of its field's constraints; the message says
 * which.
 */
public class ConstraintSatisfactionException extends Exception {

    public ConstraintSatisfactionException(String message) {
        super(message);
    }
}
