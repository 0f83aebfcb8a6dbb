/*
 * Declares no methods, so implementers such as EGymLinkingRegistrationStartNavigation owe nothing.
 */
package com.tortevo.mobile.egym.registration.navigation;

public interface IEGymLinkingRegistrationStartNavigation {
}
