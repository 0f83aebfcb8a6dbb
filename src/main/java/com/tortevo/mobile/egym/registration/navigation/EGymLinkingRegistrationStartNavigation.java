/*
 * Implements a method-less interface, so the class needs no members and has none.
 */
package com.tortevo.mobile.egym.registration.navigation;

public class EGymLinkingRegistrationStartNavigation implements IEGymLinkingRegistrationStartNavigation {
}
