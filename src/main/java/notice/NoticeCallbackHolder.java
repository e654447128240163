package notice;

/** Holds the one listener of the notice callbacks across screens; MainActivity clears it when it is released. */
public final class NoticeCallbackHolder {
    private static Object listener;

    private NoticeCallbackHolder() {
    }

    public static synchronized void setListener(Object l) {
        listener = l;
    }

    public static synchronized void release() {
        listener = null;
    }
}
