package com.tortevo.mobile.core.task;

/**
 * A screen whose task listeners receive events while it is shown.
 */
public interface TaskListener {

    EventBusListener[] getEventBusListeners();
}
