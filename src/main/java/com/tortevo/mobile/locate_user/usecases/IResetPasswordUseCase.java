package com.tortevo.mobile.locate_user.usecases;

/**
 * Asks the server to reset a member's password.
 */
public interface IResetPasswordUseCase {
}
