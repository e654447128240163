package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: EventBus's default instance, the one AccountBanManager and the screens use.
 */
public final class EventBusHolder {
    private EventBusHolder() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
