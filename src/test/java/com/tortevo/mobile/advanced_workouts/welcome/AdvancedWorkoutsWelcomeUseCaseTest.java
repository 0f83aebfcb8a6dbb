/*
 * Checks the welcome use case built by its factory. The use case must receive the exact API object
 * its provider yields and the network provider itself, not a value taken from it. Each get must
 * build a new use case, and building must never call the network provider.
 */
package com.tortevo.mobile.advanced_workouts.welcome;

import android.net.NetworkInfo;

import com.tortevo.mobile.advanced_workouts.welcome.usecase.AdvancedWorkoutsWelcomeUseCase;
import com.tortevo.mobile.advanced_workouts.welcome.usecase.AdvancedWorkoutsWelcomeUseCase_Factory;
import com.tortevo.mobile.record_workout.client.EgymApi;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

public class AdvancedWorkoutsWelcomeUseCaseTest {

    @Test
    public void factoryBuildsAUseCaseWithTheApiAndTheNetworkProviderItself() {
        EgymApi api = new EgymApi() { };
        AtomicInteger networkReads = new AtomicInteger();
        // The provider counts its calls and returns null, so the count shows whether building
        // reads network state.
        Provider<NetworkInfo> network = () -> {
            networkReads.incrementAndGet();
            return null;
        };
        AdvancedWorkoutsWelcomeUseCase_Factory factory = AdvancedWorkoutsWelcomeUseCase_Factory.create(network, () -> api);

        AdvancedWorkoutsWelcomeUseCase useCase = factory.get();
        assertSame(api, useCase.getEGymApi());
        assertSame(network, useCase.getNetworkInfoProvider());
        assertNotSame(useCase, factory.get());
        // Zero reads means the use case keeps the provider for later rather than resolving
        // NetworkInfo when it is built.
        assertEquals(0, networkReads.get());
    }
}
