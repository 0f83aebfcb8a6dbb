package com.tortevo.mobile.support.task;

/**
 * The task that loads the support feedback topics; profile changes make its result stale.
 */
public class LoadFeedbackTopicsTask {
}
