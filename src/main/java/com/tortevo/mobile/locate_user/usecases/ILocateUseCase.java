package com.tortevo.mobile.locate_user.usecases;

/**
 * Looks a member up by email.
 */
public interface ILocateUseCase {
}
