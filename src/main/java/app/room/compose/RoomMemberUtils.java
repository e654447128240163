/*
 * Helpers that turn room member lists into gift-receiver entries, profile list rows and a
 * userId-to-platform-id map, and that check whether a gift may be sent. Member userIds are trimmed
 * before they are compared or used as keys. The two list builders keep the first occurrence in
 * list order when they dedupe, while the map builder keeps the last value for a repeated id.
 */
package app.room.compose;

import app.room.dialog.RoomGiftReceiverItem;
import app.room.dialog.RoomMemberListItemState;
import app.room.dialog.RoomMemberProfileDialogKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Pure utility functions for room member list building and gift receiver validation.
 */
public abstract class RoomMemberUtils {
    public static final boolean isValidGiftSelection(long targetUserId, java.util.Set selectedReceiverIds, boolean sendToAllMic) {
        Intrinsics.checkNotNullParameter(selectedReceiverIds, "selectedReceiverIds");
        // A non-positive target always fails, even with sendToAllMic set; otherwise, sendToAllMic
        // passes without looking at the set.
        if (targetUserId <= 0) {
            return false;
        } else if (sendToAllMic) {
            return true;
        } else {
            Iterable receivers = (Iterable) selectedReceiverIds;
            // Without sendToAllMic, at least one non-blank id is needed: {"", "  "} fails, while
            // {"", "42"} passes.
            if (receivers instanceof Collection && ((Collection) receivers).isEmpty()) {
                return false;
            }

            Iterator iterator = receivers.iterator();
            while (iterator.hasNext()) {
                String it = (String) iterator.next();
                if (!StringsKt.isBlank(it)) {
                    return true;
                }
            }
            return false;
        }
    }

    public static final boolean isCurrentProviderMember(java.util.List members, String currentProviderUserId) {
        Intrinsics.checkNotNullParameter(members, "members");
        Intrinsics.checkNotNullParameter(currentProviderUserId, "currentProviderUserId");
        String trimmedCurrentUserId = StringsKt.trim(currentProviderUserId).toString();
        // A blank current id or an empty list gives false without scanning.
        if (!StringsKt.isBlank(trimmedCurrentUserId) && !(members == null || members.isEmpty())) {
            Iterator iterator = members.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    return false;
                }

                Object element = iterator.next();
                RoomMember it = (RoomMember) element;
                // A match also needs seatIndex >= 0, so the same user with a negative seat index
                // is not counted.
                if (Intrinsics.areEqual(StringsKt.trim(it.getUserId()).toString(), trimmedCurrentUserId) && it.getSeatIndex() >= 0) {
                    return true;
                }
            }
        } else {
            return false;
        }
    }

    public static final java.util.List buildPlatformMemberItems(java.util.List roomAllMembers, String currentProviderUserId, java.util.Map providerPlatformUserIds) {
        Intrinsics.checkNotNullParameter(roomAllMembers, "roomAllMembers");
        Intrinsics.checkNotNullParameter(currentProviderUserId, "currentProviderUserId");
        Intrinsics.checkNotNullParameter(providerPlatformUserIds, "providerPlatformUserIds");
        String trimmedCurrentUserId = StringsKt.trim(currentProviderUserId).toString();
        Collection candidates = new ArrayList();
        Iterator memberIterator = roomAllMembers.iterator();
        while (memberIterator.hasNext()) {
            Object element = memberIterator.next();
            RoomMember member = (RoomMember) element;
            String userId = StringsKt.trim(member.getUserId()).toString();
            // Skips blank ids and the current provider itself, then keeps only members whose id
            // maps to a platform id above 0; a missing entry counts as 0.
            if (!StringsKt.isBlank(userId) && !Intrinsics.areEqual(userId, trimmedCurrentUserId)) {
                Long platformId = (Long) providerPlatformUserIds.get(userId);
                if ((platformId != null ? platformId.longValue() : 0L) > 0L) {
                    candidates.add(element);
                }
            }
        }

        HashSet set = new HashSet();
        Collection distinctMembers = new ArrayList();
        Iterator candidateIterator = candidates.iterator();
        while (candidateIterator.hasNext()) {
            Object element = candidateIterator.next();
            RoomMember member = (RoomMember) element;
            // Dedupes on the trimmed userId, so the first member in list order supplies the
            // nickname and avatar.
            if (set.add(StringsKt.trim(member.getUserId()).toString())) {
                distinctMembers.add(element);
            }
        }

        Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) distinctMembers, 10));
        Iterator distinctIterator = distinctMembers.iterator();
        while (distinctIterator.hasNext()) {
            RoomMember member = (RoomMember) distinctIterator.next();
            String userId = StringsKt.trim(member.getUserId()).toString();
            // getValue throws when the key is absent, but the filter above has already found a
            // positive value for this same trimmed id.
            long platformId = ((Number) MapsKt.getValue(providerPlatformUserIds, userId)).longValue();
            // The platform id, not the room userId, becomes the receiver id; for example, userId
            // "abc" mapped to 1001 gives receiver "1001".
            items.add(new RoomGiftReceiverItem(String.valueOf(platformId), member.getNickname(), member.getAvatar(), false, 8, null));
        }

        return (java.util.List) items;
    }

    public static final java.util.List buildDistinctMemberItems(java.util.List roomAllMembers, java.util.Map userPersonalIdCache) {
        Intrinsics.checkNotNullParameter(roomAllMembers, "roomAllMembers");
        Intrinsics.checkNotNullParameter(userPersonalIdCache, "userPersonalIdCache");
        Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) roomAllMembers, 10));
        Iterator memberIterator = roomAllMembers.iterator();

        while (memberIterator.hasNext()) {
            RoomMember it = (RoomMember) memberIterator.next();
            String key = StringsKt.trim(it.getUserId()).toString();
            // The cached personal id for the trimmed userId and the member's own personal id both
            // go to firstPostalCode, and its result is the row's personal id.
            String personalId = RoomMemberProfileDialogKt.firstPostalCode((String) userPersonalIdCache.get(key), it.getPersonalId());
            // The frame belongs to the member's own personal id only
            String frameUrl = it.getPersonalIdFrameUrl();
            // If the resolved id differs from the trimmed own id, frameUrl is cleared, and a null
            // frame then becomes an empty string, so the row never receives null.
            if (!Intrinsics.areEqual(personalId, StringsKt.trim(it.getPersonalId()).toString())) {
                frameUrl = null;
            }
            if (frameUrl == null) {
                frameUrl = "";
            }
            items.add(
                    new RoomMemberListItemState(key, personalId, it.getNickname(), it.getAvatar(), it.isSpeaking(),
                            it.getSex(),
                            it.getHonoraryImageUrl(), it.getHonoraryAnimationUrl(),
                            frameUrl,
                            it.getColorfulNameStyle()));
        }

        HashSet set = new HashSet();
        Collection distinctItems = new ArrayList();
        Iterator itemIterator = items.iterator();
        while (itemIterator.hasNext()) {
            Object element = itemIterator.next();
            RoomMemberListItemState item = (RoomMemberListItemState) element;
            String key = item.getMemberId();
            // Rows with a blank member id fall back to the nickname as key, so two such rows
            // sharing a nickname collapse into the first.
            if (StringsKt.isBlank(key)) {
                key = item.getNickname();
            }

            if (set.add(key)) {
                distinctItems.add(element);
            }
        }

        return (java.util.List) distinctItems;
    }

    public static final java.util.Map buildMemberValueMap(java.util.List roomAllMembers) {
        Intrinsics.checkNotNullParameter(roomAllMembers, "roomAllMembers");
        Collection withPlatformId = new ArrayList();
        Iterator memberIterator = roomAllMembers.iterator();

        while (memberIterator.hasNext()) {
            Object element = memberIterator.next();
            RoomMember it = (RoomMember) element;
            // Keeps members with a non-blank userId and a platformUserId above 0.
            if (!StringsKt.isBlank(it.getUserId()) && it.getPlatformUserId() > 0L) {
                withPlatformId.add(element);
            }
        }

        // Sized for the filtered count, with a floor of 16 slots.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault((Iterable) withPlatformId, 10)), 16);
        Map result = new LinkedHashMap(capacity);
        Iterator filteredIterator = withPlatformId.iterator();

        while (filteredIterator.hasNext()) {
            RoomMember it = (RoomMember) filteredIterator.next();
            // LinkedHashMap keeps first-insertion order; a repeated trimmed userId overwrites the
            // earlier platform id but keeps its original position.
            Pair pair = TuplesKt.to(StringsKt.trim(it.getUserId()).toString(), it.getPlatformUserId());
            result.put(pair.getFirst(), pair.getSecond());
        }

        return result;
    }
}
