/*
 * Adapts NavigationModule.provideEGymStartNavigation to a Factory. get() takes a concrete
 * EGymLinkingRegistrationStartNavigation from its provider, passes it through the module method,
 * and returns the non-null result typed as the navigation interface. It mirrors
 * ActivityModule_ProvideEGymStartNavigationFactory, so the same interface type has a factory for
 * each of the two modules.
 */
package com.tortevo.mobile.inject.modules;

import com.tortevo.mobile.egym.registration.navigation.EGymLinkingRegistrationStartNavigation;
import com.tortevo.mobile.egym.registration.navigation.IEGymLinkingRegistrationStartNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideEGymStartNavigationFactory implements Factory<IEGymLinkingRegistrationStartNavigation> {
    private final NavigationModule module;
    private final Provider<EGymLinkingRegistrationStartNavigation> navigationProvider;

    public NavigationModule_ProvideEGymStartNavigationFactory(NavigationModule module,
                                                               Provider<EGymLinkingRegistrationStartNavigation> navigationProvider) {
        this.module = module;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public IEGymLinkingRegistrationStartNavigation get() {
        return provideInstance(module, navigationProvider);
    }

    public static IEGymLinkingRegistrationStartNavigation provideInstance(NavigationModule module,
                                                                           Provider<EGymLinkingRegistrationStartNavigation> navigationProvider) {
        // Each get() resolves the provider afresh; this class keeps no instance between calls.
        return proxyProvideEGymStartNavigation(module, navigationProvider.get());
    }

    public static NavigationModule_ProvideEGymStartNavigationFactory create(NavigationModule module,
                                                                             Provider<EGymLinkingRegistrationStartNavigation> navigationProvider) {
        return new NavigationModule_ProvideEGymStartNavigationFactory(module, navigationProvider);
    }

    public static IEGymLinkingRegistrationStartNavigation proxyProvideEGymStartNavigation(NavigationModule instance,
                                                                                           EGymLinkingRegistrationStartNavigation navigation) {
        // A null from the module method is not passed back to the caller; it throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideEGymStartNavigation(navigation), "Cannot return null from a non-@Nullable @Provides method");
    }
}
