package video;

/** Holds the one listener of the video callbacks across screens; MainActivity clears it when it is released. */
public final class VideoCallbackHolder {
    private static Object listener;

    private VideoCallbackHolder() {
    }

    public static synchronized void setListener(Object l) {
        listener = l;
    }

    public static synchronized void release() {
        listener = null;
    }
}
