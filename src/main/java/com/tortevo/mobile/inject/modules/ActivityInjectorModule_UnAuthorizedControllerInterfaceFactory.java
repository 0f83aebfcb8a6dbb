/*
 * Supplies an IController by taking an UnAuthorizedController from a provider and passing it
 * through ActivityInjectorModule.unAuthorizedControllerInterface. get() delegates to the static
 * provideInstance, which resolves the provider and hands the result to the static proxy method.
 * The proxy rejects a null return by throwing NullPointerException with the given message.
 */
package com.tortevo.mobile.inject.modules;

import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.presentation.UnAuthorizedController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityInjectorModule_UnAuthorizedControllerInterfaceFactory implements Factory<IController> {
    private final ActivityInjectorModule module;
    private final Provider<UnAuthorizedController> controllerProvider;

    public ActivityInjectorModule_UnAuthorizedControllerInterfaceFactory(ActivityInjectorModule module,
                                                                         Provider<UnAuthorizedController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public IController get() {
        return provideInstance(module, controllerProvider);
    }

    /**
     * Calls controllerProvider.get() on every invocation. Whether callers share one controller
     * therefore depends on that provider, not on this factory.
     */
    public static IController provideInstance(ActivityInjectorModule module,
                                                                                                Provider<UnAuthorizedController> controllerProvider) {
        return proxyUnAuthorizedControllerInterface(module, controllerProvider.get());
    }

    public static ActivityInjectorModule_UnAuthorizedControllerInterfaceFactory create(ActivityInjectorModule module,
                                                                                       Provider<UnAuthorizedController> controllerProvider) {
        return new ActivityInjectorModule_UnAuthorizedControllerInterfaceFactory(module, controllerProvider);
    }

    /**
     * Public and static, so code that already holds a controller can skip the provider.
     */
    public static IController proxyUnAuthorizedControllerInterface(ActivityInjectorModule instance,
                                                                   UnAuthorizedController controller) {
        return Preconditions.checkNotNull(instance.unAuthorizedControllerInterface(controller), "Cannot return null from a non-@Nullable @Provides method");
    }
}
