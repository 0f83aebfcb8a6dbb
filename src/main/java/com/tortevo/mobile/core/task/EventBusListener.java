package com.tortevo.mobile.core.task;

/**
 * An object that receives events from the EventBusManager in its onEventMainThread methods, such
 * as a task's listener.
 */
public interface EventBusListener {
}
