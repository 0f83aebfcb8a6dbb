package com.tortevo.mobile.core.task;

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
    }

    public void unregister(Object listener) {
        eventBus.unregister(listener);
    }
}
