/*
 * Merges a fresh server page of friend requests with the items already on screen, keyed by user
 * id. Server items replace local ones, except that a status the user already set locally is kept
 * while the add time is unchanged. Local items the server no longer returns are kept only if they
 * are not pending. The merged list is sorted with the newest add time first.
 */
package app.friend;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ItemMerger {
    public static final List mergeItems(List serverItems, List currentItems) {
        Intrinsics.checkNotNullParameter(serverItems, "serverItems");
        Intrinsics.checkNotNullParameter(currentItems, "currentItems");

        Map map = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(currentItems, 10)), 16));
        for (Object obj : currentItems) {
            // One entry per user id; with duplicates, the later item wins.
            map.put(((FriendRequestItem) obj).getUserId(), obj);
        }
        HashSet serverIds = new HashSet();
        Iterator iterator = serverItems.iterator();
        while (iterator.hasNext()) {
            serverIds.add(((FriendRequestItem) iterator.next()).getUserId());
        }

        // A server item keeps the local non-pending status when its add time is unchanged.
        Collection merged = new ArrayList(CollectionsKt.collectionSizeOrDefault(serverItems, 10));
        for (FriendRequestItem serverItem : (Iterable<FriendRequestItem>) serverItems) {
            FriendRequestItem item = serverItem;
            FriendRequestItem local = (FriendRequestItem) map.get(serverItem.getUserId());
            if (local != null && local.getStatus() != FriendRequestStatus.PENDING && local.getAddTime() == serverItem.getAddTime()) {
                // Mask 95 (1+2+4+8+16+64) leaves bit 32 clear, so only the sixth argument, the
                // local status, replaces the server value. Every other field comes from the server
                // item.
                merged.add(FriendRequestItem.copy$default(serverItem, null, null, null, null, 0L, local.getStatus(), null, 95, null));
            } else {
                merged.add(item);
            }
        }

        Collection localOnly = new ArrayList();
        for (Object obj : currentItems) {
            FriendRequestItem item = (FriendRequestItem) obj;
            if (!serverIds.contains(item.getUserId())) {
                // A pending item the server no longer lists is dropped, while items with other
                // statuses stay visible.
                if (item.getStatus() != FriendRequestStatus.PENDING) {
                    localOnly.add(obj);
                }
            }
        }

        return CollectionsKt.sortedWith(CollectionsKt.plus(merged, localOnly), new Comparator() {
            @Override
            public final int compare(Object a, Object b) {
                // b is compared with a, so larger add times sort first. The sort is stable, so
                // items with equal times keep merged items before local-only ones.
                return ComparisonsKt.compareValues(((FriendRequestItem) b).getAddTime(), ((FriendRequestItem) a).getAddTime());
            }
        });
    }
}
