/*
 * Applies a fetched user profile to every non-system message from that sender, building a new list
 * of the same size and order.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;
import com.jalvivo.uniya.network.basbean.UserDetailBean;
import com.jalvivo.uniya.room.compose.ChatMessage;
import com.jalvivo.uniya.room.compose.ChatMessageKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class SenderProfileApplier {

    public static final SenderProfileApplier INSTANCE = new SenderProfileApplier();
    private SenderProfileApplier() {
    }

    public final List<ChatMessage> applySenderProfile(List<ChatMessage> messages, String senderLookupId, UserDetailBean profile) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(senderLookupId, "senderLookupId");
        Intrinsics.checkNotNullParameter(profile, "profile");
        Long userId = profile.getUserId();
        if (userId == null) {
            // Without a profile user id no platform id can match, so the same list object is
            // returned unchanged.
            return messages;
        }
        long userIdValue = userId;
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(messages, 10));
        for (ChatMessage msg : messages) {
            // A message matches on either key: senderUserId equal to senderLookupId, or a non-null
            // platformUserId equal to the profile's user id.
            boolean matches = Intrinsics.areEqual(msg.getSenderUserId(), senderLookupId);
            if (!matches) {
                Long platformUserId = msg.getPlatformUserId();
                if (platformUserId == null) {
                    matches = false;
                } else {
                    long platformValue = platformUserId;
                    matches = platformValue == userIdValue;
                }
            }
            // System messages are kept as they are even when they match, and non-matching messages
            // stay the same objects.
            if (!msg.isSystemMessage() && matches) {
                msg = ChatMessageKt.withUserProfile(msg, profile);
            }
            result.add(msg);
        }
        return result;
    }
}
