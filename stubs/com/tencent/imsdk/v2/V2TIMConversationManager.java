// Stands in for the Tencent IM SDK (com.tencent.imsdk.v2): in-process fake, called members only.
package com.tencent.imsdk.v2;

/** The logged-in user's conversations: "c2c_" + user ID or "group_" + group ID. */
public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
        } else if (!validID(conversationID)) {
            IMCloud.fail(callback, IMCloud.ERR_INVALID_PARAMETERS, "invalid conversationID");
        } else {
            IMCloud.succeed(callback, IMCloud.get().conversationInfo(me, conversationID));
        }
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        if (!validID(conversationID)) {
            IMCloud.fail(callback, IMCloud.ERR_INVALID_PARAMETERS, "invalid conversationID");
            return;
        }
        V2TIMMessageManager.onConversation(conversationID, callback, (me, id) -> IMCloud.get().pin(me, id, isPinned));
    }

    /** The conversation goes with its messages. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        V2TIMMessageManager.onConversation(conversationID, callback, IMCloud.get()::deleteConversation);
    }

    /** Only clearing all (timestamp and sequence 0) is asked for by the app. */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        V2TIMMessageManager.onConversation(conversationID, callback, IMCloud.get()::markRead);
    }

    /** A page of count conversations from nextSeq (the index of the first one), in the order the list shows them. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        java.util.List<V2TIMConversation> all = IMCloud.get().conversationList(me);
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(all.size(), from + Math.max(count, 0));
        IMCloud.succeed(callback, new V2TIMConversationResult(new java.util.ArrayList<>(all.subList(from, to)), to, to >= all.size()));
    }

    private static boolean validID(String conversationID) {
        return conversationID != null && (conversationID.startsWith("c2c_") && conversationID.length() > 4
                || conversationID.startsWith("group_") && conversationID.length() > 6);
    }
}
