package app.chat;

import Ca.q_2;
import Ka.r_2;
import com.jalvivo.uniya.room.compose.ChatMessage;
import na.t_2;

import java.util.Iterator;
import java.util.List;

public final class MessageListUpdater {

    public static final MessageListUpdater INSTANCE = new MessageListUpdater();
    private MessageListUpdater() {
    }

    // A message whose non-blank id is already present leaves the list unchanged;
    // otherwise it is appended and only the last maxItems are kept.
    public final List upsert(List current, ChatMessage message, int maxItems) {
        q_2.h(current, "current");
        q_2.h(message, "message");
        if (!r_2.f0(message.getMessageId()) && (current == null || !current.isEmpty())) {
            // Linear scan. A matching id returns before the append, so duplicates never reach the
            // trim below.
            Iterator iterator = current.iterator();
            while (iterator.hasNext()) {
                if (q_2.c(((ChatMessage) iterator.next()).getMessageId(), message.getMessageId())) {
                    return t_2.U0(current);
                }
            }
        }
        // The list is extended first, then cut to maxItems, so the new message counts toward the
        // limit.
        return t_2.U0(t_2.N0(t_2.C0(current, message), maxItems));
    }
}
