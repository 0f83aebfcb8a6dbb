package com.tortevo.mobile.core.task;

/**
 * Runs a screen's use case tasks; handed to the locate-user use cases.
 */
public class TasksExecutor {
}
