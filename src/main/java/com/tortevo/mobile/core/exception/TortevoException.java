package com.tortevo.mobile.core.exception;

/**
 * A request to the clubs' backend that failed with an error status.
 */
public class TortevoException extends Exception {

    private final int status;
    private final TortevoError tortevoError;
    private final boolean unauthorized;

    public TortevoException(int status, TortevoError tortevoError, boolean unauthorized) {
        super("HTTP " + status + " " + tortevoError);
        this.status = status;
        this.tortevoError = tortevoError;
        this.unauthorized = unauthorized;
    }

    public int getStatus() {
        return status;
    }

    public TortevoError getTortevoError() {
        return tortevoError;
    }

    /**
     * Whether the member's session is no longer accepted.
     */
    public boolean isUnauthorized() {
        return unauthorized;
    }
}
