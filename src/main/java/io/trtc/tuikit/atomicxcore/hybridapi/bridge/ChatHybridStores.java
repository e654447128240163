/*
 * Defines nine store-name strings and gathers them into one set, handed out through the single
 * INSTANCE, so a caller can test whether a store name belongs to this group.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.bridge;

import java.util.Set;

import kotlin.collections.SetsKt;

// Names of the chat stores.
public final class ChatHybridStores {
    public static final ChatHybridStores INSTANCE = new ChatHybridStores();

    public static final String CONTACT = "Contact";
    public static final String GROUP = "Group";
    public static final String GROUP_MEMBER = "GroupMember";
    public static final String CONVERSATION_GROUP = "ConversationGroup";
    public static final String CONVERSATION_LIST = "ConversationList";
    public static final String MESSAGE_ACTION = "MessageAction";
    public static final String MESSAGE_INPUT = "MessageInput";
    public static final String MESSAGE_LIST = "MessageList";
    public static final String SEARCH = "Search";

    /**
     * Built once when the class loads; Kotlin's setOf keeps the listed order, and
     * getChatStoreNames returns this same set object on every call rather than a copy.
     */
    private static final Set<String> chatStoreNames = SetsKt.setOf(new String[]{
            CONTACT,
            GROUP,
            GROUP_MEMBER,
            CONVERSATION_GROUP,
            CONVERSATION_LIST,
            MESSAGE_ACTION,
            MESSAGE_INPUT,
            MESSAGE_LIST,
            SEARCH,
    });

    private ChatHybridStores() {}

    public Set<String> getChatStoreNames() {
        return chatStoreNames;
    }
}
