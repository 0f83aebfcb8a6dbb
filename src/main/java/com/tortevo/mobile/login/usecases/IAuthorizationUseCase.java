/*
 * Declares a single operation, setNotAuthenticated, which takes nothing and returns nothing.
 */
package com.tortevo.mobile.login.usecases;

public interface IAuthorizationUseCase {

    void setNotAuthenticated();
}
