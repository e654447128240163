/*
 * Tracks status codes for family invites and skills. Per-message and per-skill statuses are
 * persisted as integers through a Storage, which in production is a private SharedPreferences
 * file. Per-family statuses live only in a concurrent in-memory map. getFamilyStatus reads the
 * persisted message status first, falls back to the family map, and then to 0. A single
 * process-wide instance is created lazily by Companion.getInstance with double-checked locking on
 * the volatile instance field.
 */
package app.friend;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FamilyInviteStore {
    public static final Companion Companion = new Companion(null);
    /**
     * Volatile so that a thread that sees a non-null reference also sees the fully built store; it
     * is written only through setInstance.
     */
    private static volatile FamilyInviteStore instance;
    public static final int SIZE = 8;
    private final Storage storage;
    /**
     * Maps family number to status. Threads share it without locking, and it is never written to
     * storage, so each new store starts with it empty.
     */
    private final ConcurrentHashMap statusByFamily;

    public FamilyInviteStore(Storage storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
        statusByFamily = new ConcurrentHashMap();
    }

    /**
     * Skill statuses share the message-status storage, so the prefix keeps their keys apart from
     * message ids; for example, skill 42 becomes "skill:42".
     */
    private final String buildSkillKey(long skillId) {
        return "skill:" + skillId;
    }

    /**
     * Default-argument bridge: bit 2 of mask means familyNum was omitted and is passed as null;
     * messageId is always forwarded.
     */
    public static int getFamilyStatus$default(FamilyInviteStore store, String messageId, String familyNum, int mask, Object marker) {
        return store.getFamilyStatus(messageId, (mask & 2) != 0 ? null : familyNum);
    }

    /**
     * Writes the same status for every non-empty id in one storage write; empty ids are dropped,
     * and nothing is written when none remain.
     */
    public final void setMessageStates(Collection messageIds, int status) {
        Intrinsics.checkNotNullParameter(messageIds, "messageIds");
        ArrayList ids = new ArrayList();
        for (Object id : messageIds) {
            if (((String) id).length() > 0) {
                ids.add(id);
            }
        }
        if (!ids.isEmpty()) {
            // Sizes the map from the filtered count, with at least 16 slots, and keeps the ids in
            // input order; a duplicate id collapses to one entry.
            Map states = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(ids, 10)), 16));
            for (Object id : ids) {
                states.put(id, status);
            }
            this.storage.write(states);
        }
    }

    public final void markSkillDone(long skillId) {
        String key = buildSkillKey(skillId);
        // 5 is the done status that isSkillDone checks for.
        Integer doneStatus = 5;
        this.storage.write(MapsKt.mapOf(TuplesKt.to(key, doneStatus)));
    }

    public final void setFamilyStatus(String familyNum, int status) {
        Intrinsics.checkNotNullParameter(familyNum, "familyNum");
        Integer familyStatus = status;
        // Kept in memory only; a later put for the same family replaces the earlier status.
        this.statusByFamily.put(familyNum, familyStatus);
    }

    public final boolean isSkillDone(long skillId) {
        Integer storedStatus = this.storage.read(buildSkillKey(skillId));
        // Null means nothing is stored, or that PrefsStorage holds a negative value; like any
        // status other than 5, it counts as not done.
        return storedStatus != null && storedStatus == 5;
    }

    // The stored per-message status wins; otherwise the in-memory status of the family is used.
    public final int getFamilyStatus(String messageId, String familyNum) {
        // A null or empty messageId skips storage and goes straight to the family lookup.
        if (messageId != null && messageId.length() > 0) {
            Integer storedStatus = this.storage.read(messageId);
            if (storedStatus != null) {
                return storedStatus.intValue();
            }
        }
        if (familyNum != null) {
            Integer familyStatus = (Integer) this.statusByFamily.get(familyNum);
            if (familyStatus != null) {
                return familyStatus.intValue();
            }
        }
        // 0 is the result when neither source has a value, for example with an empty messageId and
        // an unknown family.
        return 0;
    }

    /**
     * Creates the singleton on first use; later calls return it whatever context is passed.
     */
    public static FamilyInviteStore getInstance(Context context) {
        return Companion.getInstance(context);
    }

    /**
     * Returns the current instance, or null before the first creation.
     */
    public static final FamilyInviteStore getInstance() {
        return instance;
    }

    public static final void setInstance(FamilyInviteStore familyInviteStore) {
        instance = familyInviteStore;
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final FamilyInviteStore getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Unlocked fast path; the lock is taken only while no instance exists.
            FamilyInviteStore existing = FamilyInviteStore.getInstance();
            if (existing == null) {
                FamilyInviteStore newInstance;
                synchronized (this) {
                    // Re-read under the lock so that two threads racing past the first check build
                    // only one store.
                    newInstance = FamilyInviteStore.getInstance();
                    if (newInstance == null) {
                        // The application context is used so the singleton holds no shorter-lived
                        // context; mode 0 makes the file private to the app.
                        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("uniya_family_invite_states", 0);
                        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                        newInstance = new FamilyInviteStore(new PrefsStorage(prefs));
                        FamilyInviteStore.setInstance(newInstance);
                    }
                }
                return newInstance;
            }
            return existing;
        }

    }

    private static final class PrefsStorage implements Storage {
        private final SharedPreferences prefs;

        public PrefsStorage(SharedPreferences prefs) {
            Intrinsics.checkNotNullParameter(prefs, "prefs");
            this.prefs = prefs;
        }

        @Override
        public Integer read(String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            // -1 is the absent sentinel, so any negative stored value also reads as null and only
            // non-negative statuses round-trip.
            Integer intVal = prefs.getInt(key, -1);
            if (intVal >= 0) {
                return intVal;
            }
            return null;
        }

        @Override
        public void write(Map values) {
            Intrinsics.checkNotNullParameter(values, "values");
            SharedPreferences.Editor editor = prefs.edit();
            Iterator iterator = values.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                editor.putInt((String) entry.getKey(), ((Number) entry.getValue()).intValue());
            }
            // apply updates the in-memory preferences at once and saves to disk in the background,
            // so a read right after this sees the new values.
            editor.apply();
        }
    }

    /**
     * Integer store behind FamilyInviteStore; read returns null when the key has no value.
     */
    public interface Storage {

        Integer read(String key);

        void write(Map values);
    }
}
