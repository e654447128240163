package app.skill;

/** Allows a received skill attack only when the sender is not blocked and at
 * least one of the attack, private-chat or trusted-eviction routes applies. */
public final class AttackGate {

    public static final AttackGate INSTANCE = new AttackGate();

    private AttackGate() {}

    public final boolean isAllowed(
            boolean senderBlocked,
            boolean attackable,
            boolean privateChatAllowed,
            boolean trustedEviction) {
        // A blocked sender vetoes every route; otherwise any one of the three routes is enough.
        return !senderBlocked && (attackable || privateChatAllowed || trustedEviction);
    }
}
