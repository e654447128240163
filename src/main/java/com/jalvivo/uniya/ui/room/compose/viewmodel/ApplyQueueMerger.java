/*
 * Merges a server snapshot of seat-apply requests with the local queue into one list keyed by
 * trimmed userId. One pass indexes the snapshot, a second walks the local list in order and either
 * swaps in the server entry or keeps a still-fresh local one, and a third appends snapshot users
 * not yet emitted. The result has local order first, then snapshot order.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class ApplyQueueMerger {
    public static final ApplyQueueMerger INSTANCE = new ApplyQueueMerger();

    private ApplyQueueMerger() {
        super();
    }

    /**
     * 将服务端快照与本地临时排队态合并。
     *
     * - 服务端优先：同 userId 以服务端条目为准（昵称/头像为空时沿用本地）。
     * - 本地兜底：仅保留时间门限内的本地临时条目。
     * - recentlyRemovedUserIds 中的用户不从快照回灌。
     */
    public final List<RoomSeatApplyRequest> mergeApplyQueue(List<RoomSeatApplyRequest> local,
            List<RoomSeatApplyRequest> snapshot, Set<String> recentlyRemovedUserIds, long nowMs, long localTtlMs) {
        Intrinsics.checkNotNullParameter(local, "local");
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        Intrinsics.checkNotNullParameter(recentlyRemovedUserIds, "recentlyRemovedUserIds");
        // Keyed by trimmed userId, and the first snapshot entry wins. Blank ids and recently
        // removed users are left out here, so they reach the result only through a fresh local
        // entry.
        LinkedHashMap<String, RoomSeatApplyRequest> snapshotById = new LinkedHashMap<>();
        for (RoomSeatApplyRequest request : snapshot) {
            String userId = StringsKt.trim(request.getUserId()).toString();
            if (!StringsKt.isBlank(userId) && !recentlyRemovedUserIds.contains(userId) && !snapshotById.containsKey(userId)) {
                snapshotById.put(userId, request);
            }
        }
        ArrayList<RoomSeatApplyRequest> merged = new ArrayList<>();
        HashSet<String> seenIds = new HashSet<>();
        for (RoomSeatApplyRequest request : local) {
            String userId = StringsKt.trim(request.getUserId()).toString();
            // seenIds.add fails for a repeated local id, so only the first local entry per user is
            // considered, even when it is then dropped as stale.
            if (!StringsKt.isBlank(userId) && seenIds.add(userId)) {
                RoomSeatApplyRequest serverRequest = snapshotById.get(userId);
                if (serverRequest != null) {
                    String nickname = serverRequest.getNickname();
                    if (StringsKt.isBlank(nickname)) {
                        nickname = request.getNickname();
                    }
                    String avatar = serverRequest.getAvatar();
                    if (StringsKt.isBlank(avatar)) {
                        avatar = request.getAvatar();
                    }
                    // Mask 1 keeps the server userId. Nickname and avatar come from the fallbacks
                    // above, and enqueuedAtMs is set to 0 from the argument.
                    merged.add(RoomSeatApplyRequest.copyDefault(serverRequest, null, nickname, avatar, 0L, 1, null));
                    continue;
                }
                // With nowMs 10000 and localTtlMs 5000, enqueuedAtMs 6000 (age 4000) stays and
                // 4000 (age 6000) is dropped. A timestamp of 0 is always dropped.
                if (request.getEnqueuedAtMs() > 0L && nowMs - request.getEnqueuedAtMs() < localTtlMs) {
                    merged.add(request);
                }
            }
        }
        Collection<RoomSeatApplyRequest> snapshotValues = snapshotById.values();
        for (RoomSeatApplyRequest request : snapshotValues) {
            // Users already emitted by the local pass are skipped, and the rest are appended in
            // snapshot order.
            if (seenIds.add(StringsKt.trim(request.getUserId()).toString())) {
                merged.add(request);
            }
        }
        return merged;
    }
}
