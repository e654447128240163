package app.im;

/**
 * Result of PlaybackDecider.decide for the requested audio URL.
 */
public enum PlaybackAction {
    CLEAR,
    LOAD,
    RESUME,
    KEEP_PLAYING;

    private static final ta.a_2 entries = ta.b_2.a(values());
}
