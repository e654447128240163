/*
 * Buffers group IM deliveries until they are taken, in one insertion-ordered map that all rooms
 * share and that is capped at capacity entries in total. Each delivery is keyed by its transport
 * token plus a message key derived from its event. A repeat of the same message under the same
 * token therefore replaces the earlier one and moves to the newest position. takeDeliveries
 * removes and returns everything for one exact token, and clearRoom drops everything for a room
 * number. On overflow the oldest entries are evicted first, and every public method synchronizes
 * on the cache.
 */
package com.jalvivo.uniya.ui.room.compose.im;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import room.presence.RoomProviderTransportToken;
import room.presence.RoomStateSnapshot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class RoomGroupImDeliveryCache {
    private final int capacity;
    /**
     * Iteration order is insertion order, which fixes both the order takeDeliveries returns and
     * the eviction order.
     */
    private final LinkedHashMap deliveries;

    /**
     * A zero or negative capacity throws IllegalArgumentException.
     */
    public RoomGroupImDeliveryCache(int capacity) {
        this.capacity = capacity;
        this.deliveries = new LinkedHashMap();
        if (!(capacity > 0))
            throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Feed and correction messages are keyed by client message id. State messages are keyed by
     * revision, online count, voice status, owner-online flag and voice session epoch, so two
     * state messages equal in all five collide. Ignored events yield null and are not stored, and
     * any other subtype throws NoWhenBranchMatchedException.
     */
    private final String messageKeyOf(ParsedRoomMessage event) {
        if (Intrinsics.areEqual(event, ParsedRoomMessage.Ignored.INSTANCE)) {
            return null;
        } else if (event instanceof ParsedRoomMessage.RoomFeedMessage) {
            return "feed:" + ((ParsedRoomMessage.RoomFeedMessage) event).getClientMessageId();
        } else if (event instanceof ParsedRoomMessage.CorrectionMessage) {
            return "chaos:" + ((ParsedRoomMessage.CorrectionMessage) event).getClientMessageId();
        } else if (!(event instanceof ParsedRoomMessage.RoomStateMessage)) {
            throw new NoWhenBranchMatchedException();
        } else {
            RoomStateSnapshot snapshot = ((ParsedRoomMessage.RoomStateMessage) event).getSnapshot();
            return "state:" + snapshot.getStateRevision() + ":" + snapshot.getOnlineCount() + ":" + snapshot.getVoiceStatus() + ":" + snapshot.getOwnerOnline() + ":" + snapshot.getVoiceSessionEpoch();
        }
    }

    public final synchronized void clearRoom(String roomNumber) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        // Only the argument is trimmed; each stored token's room number is compared exactly as
        // stored.
        String key = StringsKt.trim(roomNumber).toString();
        Set keys = this.deliveries.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
        Collection matchingKeys = new ArrayList();

        // Keys are collected first and removed afterwards, because removing while iterating the
        // key set would throw ConcurrentModificationException.
        for (Object entryKey : (Iterable) keys) {
            if (Intrinsics.areEqual(((GroupImEntryKey) entryKey).getToken().getRoomNumber(), key)) {
                matchingKeys.add(entryKey);
            }
        }

        for (Object entryKey : matchingKeys) {
            this.deliveries.remove((GroupImEntryKey) entryKey);
        }

    }

    /**
     * Matches on full token equality, not just the room, so deliveries buffered under any other
     * token for the same room stay in place. Matches are removed and returned in insertion order,
     * and an empty list comes back when nothing matches.
     */
    public final synchronized List takeDeliveries(RoomProviderTransportToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        Set keys = this.deliveries.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
        Collection matchingKeys = new ArrayList();

        for (Object entryKey : (Iterable) keys) {
            if (Intrinsics.areEqual(((GroupImEntryKey) entryKey).getToken(), token)) {
                matchingKeys.add(entryKey);
            }
        }

        Collection taken = new ArrayList();

        for (Object entryKey : matchingKeys) {
            RoomGroupImDelivery delivery = (RoomGroupImDelivery) this.deliveries.remove((GroupImEntryKey) entryKey);
            if (delivery != null) {
                taken.add(delivery);
            }
        }

        return (List) taken;
    }

    public final synchronized void addDelivery(RoomProviderTransportToken token, RoomGroupImDelivery delivery) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(delivery, "delivery");
        String messageKey = this.messageKeyOf(delivery.getEvent());
        if (messageKey != null) {
            GroupImEntryKey entryKey = new GroupImEntryKey(token, messageKey);
            // The remove matters because put on an existing key keeps its old position; without
            // it, a repeated message would keep its original slot and be evicted early.
            this.deliveries.remove(entryKey);
            this.deliveries.put(entryKey, delivery);

            // Evict the oldest deliveries beyond capacity.
            while (this.deliveries.size() > this.capacity) {
                // Capacity is shared by all rooms, so with 100 slots the 101st delivery evicts the
                // oldest entry from whichever room holds it.
                Set keys = this.deliveries.keySet();
                Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
                this.deliveries.remove(CollectionsKt.first((Iterable) keys));
            }

        }
    }

    /**
     * Identity of a buffered delivery: an equal token and an equal message key mean the same slot.
     */
    private static final class GroupImEntryKey {
        private final RoomProviderTransportToken token;
        private final String messageKey;

        public GroupImEntryKey(RoomProviderTransportToken token, String messageKey) {
            Intrinsics.checkNotNullParameter(token, "token");
            Intrinsics.checkNotNullParameter(messageKey, "messageKey");
            this.token = token;
            this.messageKey = messageKey;
        }

        public final RoomProviderTransportToken getToken() {
            return this.token;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof GroupImEntryKey)) {
                return false;
            } else {
                GroupImEntryKey that = (GroupImEntryKey) other;
                if (!Intrinsics.areEqual(this.token, that.token)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.messageKey, that.messageKey);
                }
            }
        }

        public int hashCode() {
            return this.token.hashCode() * 31 + this.messageKey.hashCode();
        }

        public String toString() {
            RoomProviderTransportToken token = this.token;
            String messageKey = this.messageKey;
            return "EntryKey(token=" + token + ", messageKey=" + messageKey + ")";
        }
    }
}
