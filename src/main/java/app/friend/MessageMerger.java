/*
 * Combines IM system entries with global broadcasts into one list sorted newest first. Each
 * broadcast is keyed by its event id, or by its broadcast id when the event id is blank, and only
 * the first broadcast per key becomes an entry, built through the caller's toBean function. IM
 * entries pass through without deduplication.
 */
package app.friend;

import com.jalvivo.uniya.network.basbean.NotifyListInfoBean;

import app.im.GlobalBroadcast;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MessageMerger {
    public static final MessageMerger INSTANCE = new MessageMerger();

    private MessageMerger() {
    }

    public final List<SystemMessageEntry> merge(List<SystemMessageEntry> imEntries,
                                                List<GlobalBroadcast> broadcasts,
                                                Function1<? super GlobalBroadcast, ? extends NotifyListInfoBean> toBean) {
        Intrinsics.checkNotNullParameter(imEntries, "imEntries");
        Intrinsics.checkNotNullParameter(broadcasts, "broadcasts");
        Intrinsics.checkNotNullParameter(toBean, "toBean");

        Set<String> seenKeys = new HashSet();
        List<SystemMessageEntry> broadcastEntries = new ArrayList();
        for (GlobalBroadcast broadcast : broadcasts) {
            // broadcasts without an event id are keyed by their id instead
            String key = broadcast.getEventId();
            if (StringsKt.isBlank(key)) {
                // A broadcast with a blank event id and broadcast id 42 gets the key id:42.
                key = "id:" + broadcast.getBroadcastId();
            }
            SystemMessageEntry entry = null;
            // add returns false for a key already seen, so later duplicates are skipped and toBean
            // is never invoked for them.
            if (seenKeys.add(key)) {
                entry = new SystemMessageEntry(broadcast.getCreatedAt(), toBean.invoke(broadcast), key, null, null, 24, null);
            }
            if (entry != null) {
                broadcastEntries.add(entry);
            }
        }

        // sortedWith is stable, so entries with equal times keep their order: IM entries first,
        // then broadcasts, each in input order.
        return CollectionsKt.sortedWith(CollectionsKt.plus(imEntries, broadcastEntries), new TimeDescComparator());
    }

    // newest entries first
    private static final class TimeDescComparator implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            // Passing second before first reverses the natural order: times 5, 9 and 7 come out as
            // 9, 7, 5.
            return ComparisonsKt.compareValues(((SystemMessageEntry) second).getTimeMs(), ((SystemMessageEntry) first).getTimeMs());
        }
    }
}
