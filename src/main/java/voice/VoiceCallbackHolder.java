package voice;

/** Holds the one listener of the voice callbacks across screens; MainActivity clears it when it is released. */
public final class VoiceCallbackHolder {
    private static Object listener;

    private VoiceCallbackHolder() {
    }

    public static synchronized void setListener(Object l) {
        listener = l;
    }

    public static synchronized void release() {
        listener = null;
    }
}
