/*
 * Declares nothing: a class body with no members at all.
 */
package com.tortevo.mobile.egym.registration.di;

public class EGymRegistrationCommonModule {
}
