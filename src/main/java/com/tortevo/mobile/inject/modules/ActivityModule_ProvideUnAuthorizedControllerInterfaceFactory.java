/*
 * Produces the qualified IController from ActivityModule. get() resolves an UnAuthorizedController
 * from its provider and passes it to provideUnAuthorizedControllerInterface, which hands back that
 * same object, then null-checks the result. It differs from
 * ActivityInjectorModule_UnAuthorizedControllerInterfaceFactory only in the module type and the
 * module method it calls.
 */
package com.tortevo.mobile.inject.modules;

import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.presentation.UnAuthorizedController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideUnAuthorizedControllerInterfaceFactory implements Factory<IController> {
    private final ActivityModule module;
    private final Provider<UnAuthorizedController> unAuthorizedControllerProvider;

    public ActivityModule_ProvideUnAuthorizedControllerInterfaceFactory(ActivityModule module,
                                                                        Provider<UnAuthorizedController> unAuthorizedControllerProvider) {
        this.module = module;
        this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;
    }

    @Override
    public IController get() {
        return provideInstance(module, unAuthorizedControllerProvider);
    }

    public static IController provideInstance(ActivityModule module,
                                                                                            Provider<UnAuthorizedController> unAuthorizedControllerProvider) {
        // The provider is resolved before the module method runs. A failure inside the provider
        // therefore surfaces here, before the module is reached.
        return proxyProvideUnAuthorizedControllerInterface(module, unAuthorizedControllerProvider.get());
    }

    public static ActivityModule_ProvideUnAuthorizedControllerInterfaceFactory create(ActivityModule module,
                                                                                      Provider<UnAuthorizedController> unAuthorizedControllerProvider) {
        return new ActivityModule_ProvideUnAuthorizedControllerInterfaceFactory(module, unAuthorizedControllerProvider);
    }

    /**
     * The module method returns its argument, so this null check fails only when the provider
     * supplied null. In that case it throws NullPointerException with the given message.
     */
    public static IController proxyProvideUnAuthorizedControllerInterface(ActivityModule instance, UnAuthorizedController unAuthorizedController) {
        return Preconditions.checkNotNull(instance.provideUnAuthorizedControllerInterface(unAuthorizedController), "Cannot return null from a non-@Nullable @Provides method");
    }
}
