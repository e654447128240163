/*
 * Checks whether a message counts as a privileged system message. Either rawCustomType or
 * customType must equal 308, with null counting as no match, and
 * PrivilegedMessageOriginContract.isTrustedGroupSystemSender must accept senderID.
 */
package room.presence;

import com.jalvivo.uniya.network.basbean.PrivilegedMessageOriginContract;

public final class PrivilegedSystemMessageChecker {
    public static final PrivilegedSystemMessageChecker INSTANCE = new PrivilegedSystemMessageChecker();

    private PrivilegedSystemMessageChecker() {
    }

    public final boolean isTrustedSystemMessage(Integer rawCustomType, Integer customType, String senderID) {
        boolean isPrivilegedCustomType;
        if (rawCustomType != null && rawCustomType.intValue() == 308) {
            isPrivilegedCustomType = true;
        } else {
            isPrivilegedCustomType = customType != null && customType.intValue() == 308;
        }
        // The && short-circuits, so the sender check runs only after a type has matched.
        return isPrivilegedCustomType && PrivilegedMessageOriginContract.INSTANCE.isTrustedGroupSystemSender(senderID);
    }
}
