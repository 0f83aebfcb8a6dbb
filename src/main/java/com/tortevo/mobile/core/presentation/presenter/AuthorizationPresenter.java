package com.tortevo.mobile.core.presentation.presenter;

/**
 * A presenter of a screen that needs a signed-in member.
 */
public interface AuthorizationPresenter {
}
