package chat.translate;

/**
 * Message direction an auto-translation switch applies to.
 *
 * INCOMING - messages received from other accounts.
 * OUTGOING - messages sent by this user.
 */
public enum MessageDirection {
    /**
     * Only INCOMING has its own preference key. Every other value shares "outgoing".
     */
    INCOMING,
    OUTGOING
}
