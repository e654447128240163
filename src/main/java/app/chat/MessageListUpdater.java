/*
 * Stateless helper that adds a chat message to a list and always returns a new mutable list.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.jalvivo.uniya.room.compose.ChatMessage;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

public final class MessageListUpdater {

    public static final MessageListUpdater INSTANCE = new MessageListUpdater();
    private MessageListUpdater() {
    }

    // A message whose non-blank id is already present leaves the list unchanged;
    // otherwise it is appended and only the last maxItems are kept.
    public final List<ChatMessage> upsert(List<ChatMessage> current, ChatMessage message, int maxItems) {
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(message, "message");
        // The search runs only for a non-blank id and a non-empty list. A blank id never counts as
        // a duplicate, so two messages with blank ids are both kept.
        if (!StringsKt.isBlank(message.getMessageId()) && (current == null || !current.isEmpty())) {
            Iterator iterator = current.iterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(((ChatMessage) iterator.next()).getMessageId(), message.getMessageId())) {
                    // The duplicate path returns a copy without applying maxItems.
                    return CollectionsKt.toMutableList((java.util.Collection) current);
                }
            }
        }
        // Example: with three messages and maxItems 3, appending drops the oldest and keeps the
        // last three. maxItems 0 gives an empty list, and a negative value makes takeLast throw.
        return CollectionsKt.toMutableList((java.util.Collection) CollectionsKt.takeLast(CollectionsKt.plus((java.util.Collection) current, message), maxItems));
    }
}
