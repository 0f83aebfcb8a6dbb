package com.tortevo.mobile.core.presentation;

import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.task.EventBusManager;

/**
 * The Activity's controller for the event that the member's session is no longer authorized.
 */
public class UnAuthorizedController implements IController {

    private final EventBusManager eventBusManager;

    public UnAuthorizedController(EventBusManager eventBusManager) {
        this.eventBusManager = eventBusManager;
    }
}
