/*
 * Exposes the given UnAuthorizedController as the IController type by returning that same instance
 * unchanged.
 */
package com.tortevo.mobile.inject.modules;

import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.presentation.UnAuthorizedController;

/**
 * Bindings of the activity injector's graph.
 */
public class ActivityInjectorModule {

    public IController unAuthorizedControllerInterface(UnAuthorizedController controller) {
        return controller;
    }
}
