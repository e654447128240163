/*
 * Builds one admin list from the server admins and a second admin list, dropping second-list
 * entries whose id resolves to a platform id already held by a server admin. Server entries come
 * first in the merged list, so when both lists name the same person by personalId or userId, the
 * server entry survives the final dedupe. platformIdOfProvider is called only for second-list
 * userIds that do not parse as a number.
 */
package app.room.compose;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * 房管成员合并逻辑：将「服务器房管」与「腾讯全员列表中的管理员」合并、去重。
 * 去重规则：userId 能解析为数字则按该数字与服务器列表比较，否则通过 platformIdOfProvider 解析后比较；
 * 合并结果按 personalId 或 userId 字符串去重。
 */
public abstract class AdminMemberMerger {
    /** 合并服务器房管与腾讯全员列表中的管理员，去重后返回 */
    public static final java.util.List mergeAdminLists(java.util.List serverAdmins, java.util.List tencentAdmins, Function1 platformIdOfProvider) {
        Intrinsics.checkNotNullParameter(serverAdmins, "serverAdmins");
        Intrinsics.checkNotNullParameter(tencentAdmins, "tencentAdmins");
        Intrinsics.checkNotNullParameter(platformIdOfProvider, "platformIdOfProvider");
        Iterable serverIterable = serverAdmins;
        Collection serverIds = new ArrayList();
        Iterator it = serverIterable.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            RoomAdminMember admin = (RoomAdminMember) element;
            // Only server userIds that are numeric after trimming enter the id set. A server admin
            // with a non-numeric userId is still kept in the result, but it cannot cause any other
            // entry to be dropped.
            Long platformId = StringsKt.toLongOrNull(StringsKt.trim(admin.getUserId()).toString());
            if (platformId != null) {
                serverIds.add(platformId);
            }
        }

        Set serverPlatformIds = CollectionsKt.toSet((Iterable) serverIds);

        Iterable tencentIterable = tencentAdmins;
        Collection remainingTencent = new ArrayList();
        Iterator tencentIterator = tencentIterable.iterator();
        while (tencentIterator.hasNext()) {
            Object element = tencentIterator.next();
            RoomAdminMember admin = (RoomAdminMember) element;
            String userId = StringsKt.trim(admin.getUserId()).toString();
            Long id = StringsKt.toLongOrNull(userId);
            if (id == null) {
                // Example: userId "u1" is not numeric, so the provider maps it; if it returns 1001
                // and a server admin has userId "1001", this entry is dropped.
                id = (Long) platformIdOfProvider.invoke(userId);
            }
            // An id that neither parses nor resolves keeps the entry.
            if (id == null || !serverPlatformIds.contains(id)) {
                remainingTencent.add(element);
            }
        }

        java.util.List filteredTencent = (java.util.List) remainingTencent;
        Iterable merged = CollectionsKt.plus((Collection) serverAdmins, (Iterable) filteredTencent);

        Set used = new HashSet();
        Collection distinctAdmins = new ArrayList();
        Iterator mergedIterator = merged.iterator();
        while (mergedIterator.hasNext()) {
            Object element = mergedIterator.next();
            RoomAdminMember admin = (RoomAdminMember) element;
            String personalIdKey = StringsKt.trim(admin.getPersonalId()).toString();
            // The key is the trimmed personalId, or the trimmed userId when personalId is blank.
            // The first entry per key wins, so two entries with a blank personalId and a blank
            // userId collapse to one.
            String key = StringsKt.isBlank(personalIdKey) ? StringsKt.trim(admin.getUserId()).toString() : personalIdKey;
            if (used.add(key)) {
                distinctAdmins.add(element);
            }
        }

        return (java.util.List) distinctAdmins;
    }
}
