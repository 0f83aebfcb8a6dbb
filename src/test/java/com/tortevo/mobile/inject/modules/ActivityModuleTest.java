/*
 * Builds ActivityModule around a real FragmentActivity and checks what its provider methods hand
 * out: the activity as the view context, its support fragment manager, a system ActivityManager,
 * and a new controller manager per call. The factory classes for the controller interface and the
 * start navigation are then called with fixed providers to show they return the provided instance
 * unchanged.
 */
package com.tortevo.mobile.inject.modules;

import android.app.ActivityManager;
import android.support.v4.app.FragmentActivity;

import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.presentation.UnAuthorizedController;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.egym.registration.navigation.EGymLinkingRegistrationStartNavigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ActivityModuleTest {

    @Test
    public void providesTheActivitysObjectsAndPassesControllersAndNavigationThrough() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityModule module = new ActivityModule(activity);

        assertSame(activity, module.provideViewContext());
        assertSame(activity.getSupportFragmentManager(), module.provideFragmentManager());
        assertTrue(module.provideActivityManager() instanceof ActivityManager);
        // Two calls give two distinct objects, so the module does not keep one controller manager.
        assertNotSame(module.provideControllerManager(), module.provideControllerManager());

        UnAuthorizedController controller = module.unAuthorizedController(EventBusManager.getInstance());
        // The factory hands the controller on as an IController without wrapping it.
        IController marked = ActivityModule_ProvideUnAuthorizedControllerInterfaceFactory.create(module, () -> controller).get();
        IController injectorBound = ActivityInjectorModule_UnAuthorizedControllerInterfaceFactory.create(new ActivityInjectorModule(), () -> controller).get();
        EGymLinkingRegistrationStartNavigation navigation = new EGymLinkingRegistrationStartNavigation();
        assertSame(controller, marked);
        assertSame(controller, injectorBound);
        // Both modules' navigation factories return the instance their provider supplies.
        assertSame(navigation, ActivityModule_ProvideEGymStartNavigationFactory.create(module, () -> navigation).get());
        assertSame(navigation, NavigationModule_ProvideEGymStartNavigationFactory.create(new NavigationModule(), () -> navigation).get());
    }
}
