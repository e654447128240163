/*
 * Persists two sets of record ids, presented and handled, in a private SharedPreferences file so
 * that the status survives restarts. Both mark methods write through addRecordId, which ignores
 * non-positive ids, orders each set numerically and caps it at 240 entries. Both read methods
 * report every non-positive id as already presented or handled.
 */
package app.skill;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class SkillReceiptStore {
    public static final SkillReceiptStore INSTANCE = new SkillReceiptStore();

    private SkillReceiptStore() {
    }

    private final void addRecordId(Context context, String key, long recordId) {
        if (recordId <= 0) {
            return;
        }
        Set<String> stored = getPrefs(context).getStringSet(key, SetsKt.<String>emptySet());
        // A new set is built because the instance getStringSet returns must not be modified in
        // place. Sorting first puts the lowest ids at the front, where the trim removes them.
        LinkedHashSet<String> recordIds = new LinkedHashSet<String>(sortedByRecordId(stored == null ? SetsKt.<String>emptySet() : stored));
        // The new id joins at the end whatever its value. With ids 2 to 241 stored, adding 1 makes
        // 241 entries and the trim drops 2, not 1. An id that is already present keeps its sorted
        // place.
        recordIds.add(String.valueOf(recordId));
        // Keep at most 240 ids, dropping from the front
        while (recordIds.size() > 240) {
            // The front holds the lowest stored ids, taken as the oldest. One id leaves for each id above 240.
            String oldest = CollectionsKt.firstOrNull(recordIds);
            if (oldest == null) {
                break;
            }
            recordIds.remove(oldest);
        }
        SharedPreferences.Editor editor = getPrefs(context).edit();
        SharedPreferences.Editor putStringSet = editor.putStringSet(key, recordIds);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, so a read right after this sees the new id.
        putStringSet.apply();
    }

    private static List<String> sortedByRecordId(Set<String> ids) {
        List<String> sorted = new ArrayList<String>(ids);
        Collections.sort(sorted, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                // Every stored string is parsed as a long; addRecordId only ever writes
                // String.valueOf of a long.
                return Long.compare(Long.parseLong(a), Long.parseLong(b));
            }
        });
        return sorted;
    }

    private final SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("skill_attack_popup_receipts", Context.MODE_PRIVATE);
    }

    public final void markHandled(Context context, long recordId) {
        addRecordId(context, "handled_action_record_ids", recordId);
    }

    public final void markPresented(Context context, long recordId) {
        addRecordId(context, "presented_record_ids", recordId);
    }

    public final boolean isHandled(Context context, long recordId) {
        if (recordId <= 0) {
            // Reporting true means a caller that skips handled ids also skips every non-positive
            // one.
            return true;
        }
        Set<String> stored = getPrefs(context).getStringSet("handled_action_record_ids", SetsKt.<String>emptySet());
        if (stored == null) {
            stored = SetsKt.emptySet();
        }
        return stored.contains(String.valueOf(recordId));
    }

    public final boolean isPresented(Context context, long recordId) {
        if (recordId <= 0) {
            return true;
        }
        Set<String> stored = getPrefs(context).getStringSet("presented_record_ids", SetsKt.<String>emptySet());
        if (stored == null) {
            stored = SetsKt.emptySet();
        }
        return stored.contains(String.valueOf(recordId));
    }
}
