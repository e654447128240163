package com.jalvivo.uniya.network.util;

public final class EventBusUtils {

    private EventBusUtils() {
    }

    public static final EventBusUtils instance = new EventBusUtils();

    public final void postEvent(Object event) {
        xb.c_2.c().l(event);
    }

    public final void postStickyEvent(Object event) {
        xb.c_2.c().o(event);
    }

    // Unregisters the subscriber if it is currently registered
    public final void registerEvent(Object subscribe) {
        xb.c_2 eventBus = xb.c_2.c();
        // A repeated call finds the subscriber already removed and does nothing, so callers need
        // no registration check.
        if (eventBus.j(subscribe))
            eventBus.s(subscribe);
    }

}
