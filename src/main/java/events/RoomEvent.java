package events;

/**
 * A voice-room notice the screens deliver to BaseActivity.onRoomEvent: its kind and payload.
 */
public class RoomEvent {
    private final int type;
    private final Object data;

    public RoomEvent(int type, Object data) {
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
