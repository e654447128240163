package com.jalvivo.uniya.network.util;

public final class EventBusUtils {

    private EventBusUtils() {
    }

    public static final EventBusUtils instance = new EventBusUtils();
    public static final EventBusUtils INSTANCE = instance;

    public static void postEvent(Object event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    public final void postStickyEvent(Object event) {
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(event);
    }

    // Registers the subscriber if it is not already registered
    public final void registerEvent(Object subscribe) {
        org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
        // A repeated call finds the subscriber already registered and does nothing, so callers need
        // no registration check.
        if (!eventBus.isRegistered(subscribe))
            eventBus.register(subscribe);
    }

}
