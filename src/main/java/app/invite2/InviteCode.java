package app.invite2;

/**
 * An invite code waiting to be bound: the code, where it came from ("APP_LINK" or "MANUAL") and
 * the operation id that one bind attempt carries (InviteLinkStore keeps it in its preferences).
 */
public final class InviteCode {
    private final String inviteCode;
    private final String source;
    private final String operationId;

    public InviteCode(String inviteCode, String source, String operationId) {
        this.inviteCode = inviteCode;
        this.source = source;
        this.operationId = operationId;
    }

    public final String getInviteCode() {
        return inviteCode;
    }

    public final String getSource() {
        return source;
    }

    public final String getOperationId() {
        return operationId;
    }
}
