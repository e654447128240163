package events;

/**
 * A plain notice BaseFragment subscribes to: its kind and payload.
 */
public class InfoEvent {
    private final int type;
    private final Object data;

    public InfoEvent(int type, Object data) {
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
