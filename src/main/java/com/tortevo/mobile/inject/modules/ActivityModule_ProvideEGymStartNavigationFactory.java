/*
 * Produces IEGymLinkingRegistrationStartNavigation values for ActivityModule. Each get() resolves
 * a concrete EGymLinkingRegistrationStartNavigation from its provider, passes it to
 * ActivityModule.provideEGymStartNavigation, and returns the result after a null check. The static
 * create, provideInstance and proxy methods let callers build the factory, or run either step,
 * without holding an instance.
 */
package com.tortevo.mobile.inject.modules;

import com.tortevo.mobile.egym.registration.navigation.EGymLinkingRegistrationStartNavigation;
import com.tortevo.mobile.egym.registration.navigation.IEGymLinkingRegistrationStartNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideEGymStartNavigationFactory implements Factory<IEGymLinkingRegistrationStartNavigation> {
    private final ActivityModule module;
    private final Provider<EGymLinkingRegistrationStartNavigation> navigationProvider;

    public ActivityModule_ProvideEGymStartNavigationFactory(ActivityModule module,
                                                            Provider<EGymLinkingRegistrationStartNavigation> navigationProvider) {
        this.module = module;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public IEGymLinkingRegistrationStartNavigation get() {
        // Nothing is cached here: each call resolves the provider again, so instance reuse depends
        // only on that provider.
        return provideInstance(module, navigationProvider);
    }

    public static IEGymLinkingRegistrationStartNavigation provideInstance(ActivityModule module,
                                                                          Provider<EGymLinkingRegistrationStartNavigation> navigationProvider) {
        return proxyProvideEGymStartNavigation(module, navigationProvider.get());
    }

    public static ActivityModule_ProvideEGymStartNavigationFactory create(ActivityModule module,
                                                                          Provider<EGymLinkingRegistrationStartNavigation> navigationProvider) {
        return new ActivityModule_ProvideEGymStartNavigationFactory(module, navigationProvider);
    }

    public static IEGymLinkingRegistrationStartNavigation proxyProvideEGymStartNavigation(ActivityModule instance,
                                                                                          EGymLinkingRegistrationStartNavigation navigation) {
        // provideEGymStartNavigation returns its argument, so a null here can only mean the
        // provider produced null. checkNotNull then throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideEGymStartNavigation(navigation), "Cannot return null from a non-@Nullable @Provides method");
    }
}
