/*
 * Declares AuthorizationNavigation, an empty class with no fields or methods.
 */
package com.tortevo.mobile.login.navigation;

public class AuthorizationNavigation {
}
