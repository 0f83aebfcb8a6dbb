/*
 * Binds the IEGymLinkingRegistrationStartNavigation interface to its
 * EGymLinkingRegistrationStartNavigation class by handing back the instance it receives, so
 * callers that ask for the interface get that object.
 */
package com.tortevo.mobile.inject.modules;

import com.tortevo.mobile.egym.registration.navigation.EGymLinkingRegistrationStartNavigation;
import com.tortevo.mobile.egym.registration.navigation.IEGymLinkingRegistrationStartNavigation;

/**
 * Navigation bindings, for graphs that do not hold ActivityModule.
 */
public class NavigationModule {

    public IEGymLinkingRegistrationStartNavigation provideEGymStartNavigation(EGymLinkingRegistrationStartNavigation navigation) {
        return navigation;
    }
}
