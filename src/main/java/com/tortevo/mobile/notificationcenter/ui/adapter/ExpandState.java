package com.tortevo.mobile.notificationcenter.ui.adapter;

/**
 * Whether a notification's message is shown whole (EXPANDED), cut (COLLAPSED), or fits and needs no toggle.
 */
public enum ExpandState {
    COLLAPSED,
    EXPANDED,
    NOT_ENABLED
}
