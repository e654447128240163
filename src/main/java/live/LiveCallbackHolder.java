package live;

/** Holds the one listener of the live callbacks across screens; MainActivity clears it when it is released. */
public final class LiveCallbackHolder {
    private static Object listener;

    private LiveCallbackHolder() {
    }

    public static synchronized void setListener(Object l) {
        listener = l;
    }

    public static synchronized void release() {
        listener = null;
    }
}
