package com.tortevo.mobile.core.task;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * The app's event bus. Listeners receive events in their onEventMainThread methods.
 */
public class EventBusManager {

    private static final EventBusManager INSTANCE = new EventBusManager(EventBus.getDefault());

    private final EventBus eventBus;

    EventBusManager(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void postEvent(Object event) {
        eventBus.post(event);
    }

    /**
     * Posts an event that stays on the bus until it is removed.
     */
    public void postStickyEvent(Object event) {
        eventBus.postSticky(event);
    }

    public void removeStickyEvent(Object event) {
        eventBus.removeStickyEvent(event);
    }

    public void register(Object listener) {
        eventBus.register(listener);
        allowCallsInto(listener);
    }

    /**
     * The bus calls a listener's public onEvent methods by reflection. Android allows that whatever the listener's
     * class; the JVM (the app under Robolectric) refuses it when the class is not public, as with an anonymous
     * listener, until the methods the bus found are made accessible.
     */
    private void allowCallsInto(Object listener) {
        if (Modifier.isPublic(listener.getClass().getModifiers())) {
            return;
        }
        try {
            for (List<?> subscriptions : ((Map<?, ? extends List<?>>) field(eventBus, "subscriptionsByEventType")).values()) {
                for (Object subscription : subscriptions) {
                    if (field(subscription, "subscriber") == listener) {
                        ((Method) field(field(subscription, "subscriberMethod"), "method")).setAccessible(true);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Registers the listener and hands it the sticky events already posted. The bus keeps the methods it finds for
     * each class, so a plain registration first makes them callable (see allowCallsInto) before the sticky events
     * reach them.
     */
    public void registerSticky(Object listener) {
        if (!Modifier.isPublic(listener.getClass().getModifiers())) {
            register(listener);
            eventBus.unregister(listener);
        }
        eventBus.registerSticky(listener);
    }

    public void unregister(Object listener) {
        eventBus.unregister(listener);
    }
}
