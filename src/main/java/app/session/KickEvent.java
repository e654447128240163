package app.session;

/** Tencent IM events that can end the current session. */
public enum KickEvent {
    /**
     * KICKED_OFFLINE always prompts; USER_SIG_EXPIRED may try a silent refresh first.
     */
    KICKED_OFFLINE,
    USER_SIG_EXPIRED
}
