package com.tortevo.mobile.core.task.event;

/**
 * Posted when the member is signed out; userAction tells a chosen sign-out from an expired session.
 */
public class UnAuthorizedEvent {

    private final boolean userAction;

    public UnAuthorizedEvent(boolean userAction) {
        this.userAction = userAction;
    }

    public boolean isUserAction() {
        return userAction;
    }
}
