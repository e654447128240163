package events;

/**
 * An app-wide notice the screens deliver to BaseActivity.onGlobalEvent: its kind and payload.
 */
public class GlobalEvent {
    private final int type;
    private final Object data;

    public GlobalEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
