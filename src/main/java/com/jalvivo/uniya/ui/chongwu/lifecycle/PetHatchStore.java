/*
 * Keeps one hatch countdown per egg id and turns each batch of server snapshots into running
 * countdowns. updateFromSnapshots drops eggs missing from the batch, then restarts an egg's
 * HatchProjector only when the fields that fix its deadline differ from those seen before, so
 * repeated identical snapshots leave the countdown running from its first start. projectAt reads
 * every countdown at one instant. The nowMs given to updateFromSnapshots and to projectAt must
 * come from the same clock, since it becomes each projector's start time.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;

public final class PetHatchStore {
    /**
     * Keyed by egg id; LinkedHashMap keeps the order in which eggs were first added, which
     * projectAt's result follows.
     */
    private final Map<Integer, Entry> entries = new LinkedHashMap();

    /**
     * Kotlin default-argument bridge: bit 4 of mask means no wall clock was given, so
     * System.currentTimeMillis() is used.
     */
    public static void updateFromSnapshots$default(PetHatchStore petHatchStore, List list, long nowMs, long wallClockMs, int mask, Object marker) {
        if ((mask & 4) != 0) {
            wallClockMs = System.currentTimeMillis();
        }
        petHatchStore.updateFromSnapshots(list, nowMs, wallClockMs);
    }

    public final void clear() {
        this.entries.clear();
    }

    public final boolean isEmpty() {
        return this.entries.isEmpty();
    }

    /**
     * Each call advances every projector's one-shot refresh flag, so a refresh request shows only
     * in the first projectAt after an egg reaches zero; a second call at the same instant returns
     * false for it.
     */
    public final Map<Integer, PetHatchTimeProjection> projectAt(long nowMs) {
        Map<Integer, Entry> map = this.entries;
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
        Iterator<Map.Entry<Integer, Entry>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, Entry> entry = it.next();
            linkedHashMap.put(entry.getKey(), entry.getValue().getProjector().project(nowMs));
        }
        return linkedHashMap;
    }

    public final void updateFromSnapshots(List<PetHatchClockSnapshot> snapshots, long nowMs, long wallClockMs) {
        Intrinsics.checkNotNullParameter(snapshots, "snapshots");
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator<PetHatchClockSnapshot> it = snapshots.iterator();
        // Egg ids are collected into a set first so retainAll can drop stale entries before any
        // are rebuilt.
        while (it.hasNext()) {
            linkedHashSet.add(Integer.valueOf(it.next().getEggId()));
        }
        // Eggs absent from this batch lose their countdown; an empty batch empties the store.
        this.entries.keySet().retainAll(linkedHashSet);
        for (PetHatchClockSnapshot petHatchClockSnapshot : snapshots) {
            long stateVersion = petHatchClockSnapshot.getStateVersion();
            Long hatchEndsAtEpochMs = petHatchClockSnapshot.getHatchEndsAtEpochMs();
            String hatchTimeUtc = petHatchClockSnapshot.getHatchTimeUtc();
            int standardMinute = petHatchClockSnapshot.getStandardMinute();
            Integer remainMinute = petHatchClockSnapshot.getRemainMinute();
            // The remaining minutes only identify the deadline when no absolute time source is available.
            if (petHatchClockSnapshot.getServerTimeEpochMs() == null || petHatchClockSnapshot.getHatchEndsAtEpochMs() == null) {
                // Case trace: server time or end time missing plus a non-blank UTC hatch time
                // drops the remaining minutes; missing absolute times with a null or blank UTC
                // time keep them, so a changed minute count restarts the countdown.
                String utcTime = petHatchClockSnapshot.getHatchTimeUtc();
                if (utcTime != null && !StringsKt.isBlank(utcTime)) {
                    remainMinute = null;
                }
            } else {
                remainMinute = null;
            }
            Identity identity = new Identity(stateVersion, hatchEndsAtEpochMs, hatchTimeUtc, standardMinute, remainMinute);
            Entry entry = this.entries.get(Integer.valueOf(petHatchClockSnapshot.getEggId()));
            // A matching identity keeps the existing projector, so its start time and refresh flag
            // carry over; a new egg or changed identity builds a fresh one. Duplicate egg ids in
            // one batch are handled in order, the later snapshot winning when its identity
            // differs.
            if (!Intrinsics.areEqual(entry != null ? entry.getIdentity() : null, identity)) {
                // Wall-clock time resolves the deadline, while nowMs becomes the projector's
                // start.
                PetHatchResolvedDeadline deadline = HatchTimeCalculator.INSTANCE.computeHatchDelay(petHatchClockSnapshot, wallClockMs);
                Map<Integer, Entry> map = this.entries;
                Integer eggId = Integer.valueOf(petHatchClockSnapshot.getEggId());
                HatchProjector hatchProjector = new HatchProjector();
                hatchProjector.start(deadline.getRemainingMs(), nowMs, deadline.getUsedLegacyFallback());
                map.put(eggId, new Entry(identity, hatchProjector));
            }
        }
    }

    /**
     * Pairs the deadline-defining fields with the countdown they started. HatchProjector defines
     * no equals, so two entries are equal only when they share the same projector object.
     */
    private static final class Entry {
        private final Identity identity;
        private final HatchProjector projector;

        public Entry(Identity identity, HatchProjector projector) {
            Intrinsics.checkNotNullParameter(identity, "identity");
            Intrinsics.checkNotNullParameter(projector, "projector");
            this.identity = identity;
            this.projector = projector;
        }

        public final Identity getIdentity() {
            return this.identity;
        }

        public final HatchProjector getProjector() {
            return this.projector;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry) obj;
            if (!Intrinsics.areEqual(this.identity, entry.identity)) {
                return false;
            }
            if (Intrinsics.areEqual(this.projector, entry.projector)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return (this.identity.hashCode() * 31) + this.projector.hashCode();
        }

        public String toString() {
            return "Entry(identity=" + this.identity + ", projector=" + this.projector + ')';
        }
    }

    /**
     * The snapshot fields whose change restarts a countdown; the time a running projector has left
     * is not part of it.
     */
    private static final class Identity {
        private final Long hatchEndsAtEpochMs;
        /**
         * Null whenever the snapshot carries both server time and end time, or a UTC hatch time.
         */
        private final Integer fallbackRemainMinute;
        private final String hatchTimeUtc;
        private final long stateVersion;
        private final int standardMinute;

        public Identity(long stateVersion, Long hatchEndsAtEpochMs, String hatchTimeUtc, int standardMinute, Integer fallbackRemainMinute) {
            this.stateVersion = stateVersion;
            this.hatchEndsAtEpochMs = hatchEndsAtEpochMs;
            this.hatchTimeUtc = hatchTimeUtc;
            this.standardMinute = standardMinute;
            this.fallbackRemainMinute = fallbackRemainMinute;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Identity)) {
                return false;
            }
            Identity identity = (Identity) obj;
            if (this.stateVersion != identity.stateVersion) {
                return false;
            }
            if (!Intrinsics.areEqual(this.hatchEndsAtEpochMs, identity.hatchEndsAtEpochMs)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.hatchTimeUtc, identity.hatchTimeUtc)) {
                return false;
            }
            if (this.standardMinute != identity.standardMinute) {
                return false;
            }
            if (Intrinsics.areEqual(this.fallbackRemainMinute, identity.fallbackRemainMinute)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            int hash = Long.hashCode(this.stateVersion) * 31;
            Long endsAt = this.hatchEndsAtEpochMs;
            int hash2 = (hash + (endsAt == null ? 0 : endsAt.hashCode())) * 31;
            String utcTime = this.hatchTimeUtc;
            int hash3 = (((hash2 + (utcTime == null ? 0 : utcTime.hashCode())) * 31) + Integer.hashCode(this.standardMinute)) * 31;
            Integer remainMinute = this.fallbackRemainMinute;
            return hash3 + (remainMinute != null ? remainMinute.hashCode() : 0);
        }

        public String toString() {
            long version = this.stateVersion;
            Long endsAt = this.hatchEndsAtEpochMs;
            String utcTime = this.hatchTimeUtc;
            int minute = this.standardMinute;
            Integer remainMinute = this.fallbackRemainMinute;
            return "Identity(stateVersion=" + version + ", hatchEndsAtEpochMs=" + endsAt + ", hatchTimeUtc=" + utcTime + ", standardMinute=" + minute + ", fallbackRemainMinute=" + remainMinute + ')';
        }
    }
}
