package com.tortevo.mobile.core.presentation.view;

/**
 * A view that sends the member's actions to its listener.
 */
public interface BaseView<ActionsListener> {

    void setActionsListener(ActionsListener actionsListener);
}
