/*
 * Keeps room members' pets in two insertion-ordered maps: members waiting for their pet and
 * entrance, and placements shown either on the stage or at the side. A caller adds a member, gives
 * it a pet with setPetAsset and drives its entrance with startPlaying, finishEvent or
 * finishIfPending. tick then moves each ready member into placements, returns expired stage pets
 * to the side and demotes stage pets beyond sideLimit. nextTransitionTime gives the next moment at
 * which tick has work, so a caller can schedule it. Every method that takes a key trims it first,
 * so " a " and "a" name the same member.
 */
package app.room.pet;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Tracks which room members' pets are shown on the stage and which at the side. */
public final class PetStageManager {
    public static final Companion Companion = new Companion(null);
    public static final int STAGE_SIZE = 8;

    /**
     * How long a pet stays on the stage after it is placed or promoted; 10000 ms by default.
     */
    private final long stageDurationMs;
    /**
     * Time after startedAt at which a member with a pet is placed even if its entrance has not
     * finished; 15000 ms by default.
     */
    private final long pendingTimeoutMs;
    /**
     * Largest number of stage placements that demoteOverflow keeps; 3 by default. The side list
     * has no limit here.
     */
    private final int sideLimit;
    /**
     * Waiting members keyed after StringsKt.trim. A key is held here or in placements, never both:
     * addMember skips placed keys, and setPetAsset and tick remove the member when placing.
     */
    private final LinkedHashMap members;
    /**
     * Shown pets keyed by trimmed member key, each a RoomPetDisplay with its kind (Stage or Side),
     * shown time and stage end. Insertion order decides which entry findByUpId and promoteToStage
     * pick first.
     */
    private final LinkedHashMap placements;

    /**
     * Per-member progress while waiting: when the member arrived, whether it gets a stage turn,
     * its pet once known, and the entrance status with the event that finishes it.
     */
    private static final class MemberState {
        private final long startedAt;
        private final boolean repeatable;
        private RoomPet asset;
        /**
         * Set only by setPetAsset; tick and nextTransitionTime skip inactive members.
         */
        private boolean active;
        private MemberStatus state;
        private String eventId;

        public MemberState(long startedAt, boolean repeatable, MemberStatus memberStatus, String eventId, RoomPet asset, boolean active) {
            Intrinsics.checkNotNullParameter(memberStatus, "vehicle");
            this.startedAt = startedAt;
            this.repeatable = repeatable;
            this.state = memberStatus;
            this.eventId = eventId;
            this.asset = asset;
            this.active = active;
        }

        // Bits of mask select defaults for eventId (8), asset (16) and active (32).
        public MemberState(long startedAt, boolean repeatable, MemberStatus memberStatus, String eventId, RoomPet asset, boolean active, int mask, DefaultConstructorMarker marker) {
            this(startedAt, repeatable, memberStatus, (mask & 8) != 0 ? null : eventId, (mask & 0x10) != 0 ? null : asset,
                    (mask & 0x20) != 0 ? false : active);
        }

        public final long getStartedAt() {
            return this.startedAt;
        }

        public final boolean isRepeatable() {
            return this.repeatable;
        }

        public final RoomPet getAsset() {
            return this.asset;
        }

        public final void setAsset(RoomPet asset) {
            this.asset = asset;
        }

        public final boolean isActive() {
            return this.active;
        }

        public final void setActive(boolean active) {
            this.active = active;
        }

        public final MemberStatus getState() {
            return this.state;
        }

        public final void setState(MemberStatus state) {
            Intrinsics.checkNotNullParameter(state, "<set-?>");
            this.state = state;
        }

        public final String getEventId() {
            return this.eventId;
        }

        public final void setEventId(String eventId) {
            this.eventId = eventId;
        }
    }

    /**
     * Entrance status. Repeatable members start Pending and others start Done; only Done or the
     * pending timeout lets tick place a member.
     */
    private static enum MemberStatus {
        Pending,
        Playing,
        Done;

        private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    /** All defaults (the constructor Kotlin callers use). */
    public PetStageManager() {
        // Mask 7 sets all three low bits, so every argument passed here is replaced by its
        // default.
        this(0L, 0L, 0, 7, null);
    }

    // Bits of mask select the defaults 10000 ms, 15000 ms and 3.
    public PetStageManager(long stageDurationMs, long pendingTimeoutMs, int sideLimit, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps the given stage time and side limit and uses 15000 ms for the
        // timeout.
        this((mask & 1) != 0 ? 10000L : stageDurationMs, (mask & 2) != 0 ? 15000L : pendingTimeoutMs, (mask & 4) != 0 ? 3 : sideLimit);
    }

    public PetStageManager(long stageDurationMs, long pendingTimeoutMs, int sideLimit) {
        this.stageDurationMs = stageDurationMs;
        this.pendingTimeoutMs = pendingTimeoutMs;
        this.sideLimit = sideLimit;
        this.members = new LinkedHashMap();
        this.placements = new LinkedHashMap();
    }

    /**
     * Keys that are empty after StringsKt.trim are ignored. A member already waiting or placed keeps its
     * first state, so a repeat call does not reset startedAt.
     */
    public final void addMember(String memberKey, long startedAt, boolean repeatable) {
        Intrinsics.checkNotNullParameter(memberKey, "memberKey");
        String key = StringsKt.trim(memberKey).toString();
        if (key.length() != 0) {
            if (!this.placements.containsKey(key)) {
                if (!this.members.containsKey(key)) {
                    // Mask 56 (8+16+32) leaves eventId and asset null and active false. A
                    // non-repeatable member starts Done, so tick places it as soon as it has a
                    // pet.
                    this.members.put(key, new MemberState(startedAt, repeatable, repeatable ? MemberStatus.Pending : MemberStatus.Done, null, null, false, 56, null));
                }
            }
        }
    }

    public final void removeMember(String memberKey) {
        Intrinsics.checkNotNullParameter(memberKey, "memberKey");
        String key = StringsKt.trim(memberKey).toString();
        // Drops the member from both maps, whether it is waiting or already shown.
        this.members.remove(key);
        this.placements.remove(key);
    }

    public final void setPetAsset(String memberKey, RoomPet pet, long startedAt) {
        Intrinsics.checkNotNullParameter(memberKey, "memberKey");
        String key = StringsKt.trim(memberKey).toString();
        MemberState state = (MemberState) this.members.get(key);
        // A null pet removes only the waiting entry; an existing placement stays shown.
        if (pet == null) {
            this.members.remove(key);
        } else {
            RoomPetDisplay existing = (RoomPetDisplay) this.placements.get(key);
            if (existing != null) {
                // Mask 14 keeps the placement kind, shown time and stage end and replaces only the
                // pet, so a pet change does not restart the stage turn.
                this.placements.put(key, RoomPetDisplay.copy$default(existing, pet, null, 0L, 0L, 14, null));
                this.members.remove(key);
            } else {
                if (state == null) {
                    // A pet for an unknown member creates a non-repeatable entry in Done, so the
                    // next tick places it at the side.
                    state = new MemberState(startedAt, false, MemberStatus.Done, null, null, false, 56, null);
                    this.members.put(key, state);
                }

                // Marks the member ready to be placed; tick and nextTransitionTime consider only
                // active members that have a pet.
                state.setAsset(pet);
                state.setActive(true);
            }
        }
    }

    /**
     * Returns the first placement in insertion order whose pet has this upId, or null when none
     * does; waiting members are not searched.
     */
    public final RoomPetDisplay findByUpId(long upId) {
        Collection values = this.placements.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        Iterator iterator = values.iterator();

        RoomPetDisplay result;
        while (true) {
            if (iterator.hasNext()) {
                RoomPetDisplay display = (RoomPetDisplay) iterator.next();
                if (display.getPet().getUpId() != upId) {
                    continue;
                }

                result = display;
                break;
            }

            result = null;
            break;
        }

        return result;
    }

    /**
     * Finds the first placement whose pet has upId and gives it a fresh stage turn. Returns false
     * when no placement matches.
     */
    public final boolean promoteToStage(long upId, long now) {
        Set entries = this.placements.entrySet();
        Intrinsics.checkNotNullExpressionValue(entries, "<get-entries>(...)");
        Map.Entry match = null;
        for (Object item : entries) {
            Map.Entry entry = (Map.Entry) item;
            if (((RoomPetDisplay) entry.getValue()).getPet().getUpId() == upId) {
                match = entry;
                break;
            }
        }

        if (match == null) {
            return false;
        }

        // Mask 5 keeps the pet and shown time and sets Stage with end now + stageDurationMs. A
        // side pet moves up, and a stage pet has its turn extended.
        this.placements.put(match.getKey(), RoomPetDisplay.copy$default((RoomPetDisplay) match.getValue(), null, PlacementKind.Stage, 0L, now + this.stageDurationMs, 5, null));
        // Pets whose stage ends earliest go to the side first, so the promoted pet is demoted only
        // when at least sideLimit others end later than it.
        this.demoteOverflow();
        return true;
    }

    public final List getStagePlacements() {
        Collection values = this.placements.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        Collection stagePlacements = new ArrayList();

        for (Object item : values) {
            RoomPetDisplay display = (RoomPetDisplay) item;
            if (display.getPlacement() == PlacementKind.Stage) {
                stagePlacements.add(item);
            }
        }

        // Stage pets ordered by shown time, oldest first.
        return CollectionsKt.sortedWith((Iterable) stagePlacements, new PlacementOrderAsc());
    }

    public final List getSidePlacements() {
        Collection values = this.placements.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        Collection sidePlacements = new ArrayList();

        for (Object item : values) {
            RoomPetDisplay display = (RoomPetDisplay) item;
            if (display.getPlacement() == PlacementKind.Side) {
                sidePlacements.add(item);
            }
        }

        // Side pets ordered by shown time, newest first.
        return CollectionsKt.sortedWith((Iterable) sidePlacements, new PlacementRankDesc());
    }

    public final List getSortedPlacements() {
        Collection values = this.placements.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        // All placements, stage and side together, ordered newest shown first.
        return CollectionsKt.sortedWith((Iterable) values, new PlacementOrderDesc());
    }

    /** Earliest time at which a stage pet expires or a waiting member times out, or null. */
    public final Long nextTransitionTime() {
        Collection values = this.placements.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        ArrayList stagePlacements = new ArrayList();
        for (Object item : values) {
            if (((RoomPetDisplay) item).getPlacement() == PlacementKind.Stage) {
                stagePlacements.add(item);
            }
        }

        // Stays null when nothing is on the stage; otherwise it becomes the smallest stage end.
        Long placementEnd = null;
        Iterator stageIterator = stagePlacements.iterator();
        if (stageIterator.hasNext()) {
            Long earliest = ((RoomPetDisplay) stageIterator.next()).getStageUntilMs();

            while (stageIterator.hasNext()) {
                Long candidate = ((RoomPetDisplay) stageIterator.next()).getStageUntilMs();
                if (earliest.compareTo(candidate) > 0) {
                    earliest = candidate;
                }
            }

            placementEnd = earliest;
        }

        Collection states = this.members.values();
        Intrinsics.checkNotNullExpressionValue(states, "<get-values>(...)");
        ArrayList waiting = new ArrayList();
        for (Object item : states) {
            MemberState state = (MemberState) item;
            // Only active members with a pet can time out, at startedAt + pendingTimeoutMs; they
            // count even when already Done.
            if (state.isActive() && state.getAsset() != null) {
                waiting.add(item);
            }
        }

        Long pendingTimeoutAt = null;
        Iterator waitingIterator = waiting.iterator();
        if (waitingIterator.hasNext()) {
            Long earliest = ((MemberState) waitingIterator.next()).getStartedAt() + this.pendingTimeoutMs;

            while (waitingIterator.hasNext()) {
                Long candidate = ((MemberState) waitingIterator.next()).getStartedAt() + this.pendingTimeoutMs;
                if (earliest.compareTo(candidate) > 0) {
                    earliest = candidate;
                }
            }

            pendingTimeoutAt = earliest;
        }

        // Takes the smaller of the candidates that exist. Example: a stage end at 26000 and a
        // member started at 5000 with the 15000 ms default give min(26000, 20000) = 20000. With
        // neither candidate the result is null.
        return (Long) CollectionsKt.minOrNull(CollectionsKt.listOfNotNull(new Long[]{placementEnd, pendingTimeoutAt}));
    }

    /**
     * Advances every timer to now and reports whether any placement was added or changed, so the
     * caller knows to rebuild its view.
     */
    public final boolean tick(long now) {
        Set memberEntries = this.members.entrySet();
        Intrinsics.checkNotNullExpressionValue(memberEntries, "<get-entries>(...)");
        // Ready entries are collected first and removed in a second loop, because removing from
        // members while iterating its entry set would throw ConcurrentModificationException.
        ArrayList ready = new ArrayList();

        // Example with defaults: a repeatable member added at 1000, with a pet but still Pending,
        // is not ready at 10000 (9000 < 15000). It is ready at 16000 and is then staged until
        // 26000.
        for (Object item : memberEntries) {
            Map.Entry entry = (Map.Entry) item;
            Intrinsics.checkNotNull(entry);
            Object value = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "component2(...)");
            MemberState state = (MemberState) value;
            // A member is placed once its pet is known and its entrance finished or timed out.
            if (state.isActive() && state.getAsset() != null
                    && (state.getState() == MemberStatus.Done || now - state.getStartedAt() >= this.pendingTimeoutMs)) {
                ready.add(item);
            }
        }

        boolean changed = false;
        Iterator readyIterator = ready.iterator();

        while (readyIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) readyIterator.next();
            Intrinsics.checkNotNull(entry);
            Object key = entry.getKey();
            Intrinsics.checkNotNullExpressionValue(key, "component1(...)");
            String memberKey = (String) key;
            Object value = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "component2(...)");
            MemberState state = (MemberState) value;
            // Removed before placing, which keeps a key out of both maps at once.
            this.members.remove(memberKey);
            RoomPet pet = state.getAsset();
            if (pet == null) {
                continue;
            }

            PlacementKind placement;
            long stageUntil;
            // Repeatable members get a stage turn of stageDurationMs; others go straight to the
            // side, with their stage end equal to now.
            if (state.isRepeatable()) {
                placement = PlacementKind.Stage;
                stageUntil = now + this.stageDurationMs;
            } else {
                placement = PlacementKind.Side;
                stageUntil = now;
            }

            // put replaces any placement already held under the key, with a fresh shown time.
            this.placements.put(memberKey, new RoomPetDisplay(pet, placement, now, stageUntil));
            changed = true;
        }

        Set placementEntries = this.placements.entrySet();
        Intrinsics.checkNotNullExpressionValue(placementEntries, "<get-entries>(...)");
        // Iterates a copy of the entries, so writing new values with put leaves the loop's source
        // untouched.
        for (Object item : (List) CollectionsKt.toList((Iterable) placementEntries)) {
            Map.Entry entry = (Map.Entry) item;
            Intrinsics.checkNotNull(entry);
            Object key = entry.getKey();
            Intrinsics.checkNotNullExpressionValue(key, "component1(...)");
            String memberKey = (String) key;
            Object value = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "component2(...)");
            RoomPetDisplay placement = (RoomPetDisplay) value;
            // A stage turn ends once now reaches stageUntilMs, with the end itself included. Mask
            // 13 keeps the pet, shown time and end and only sets Side.
            if (placement.getPlacement() == PlacementKind.Stage &&
                    now >= placement.getStageUntilMs()) {
                this.placements.put(memberKey, RoomPetDisplay.copy$default(placement, null, PlacementKind.Side, 0L, 0L, 13, null));
                changed = true;
            }
        }

        // Caps the stage after new arrivals, which may have pushed it over sideLimit.
        if (this.demoteOverflow()) {
            changed = true;
        }

        return changed;
    }

    /**
     * Moves a waiting member to Playing and records the event whose finish will mark it Done; an
     * unknown key is ignored. A Playing member is placed only after finishEvent or the pending
     * timeout.
     */
    public final void startPlaying(String memberKey, String eventId) {
        Intrinsics.checkNotNullParameter(memberKey, "memberKey");
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        String key = StringsKt.trim(memberKey).toString();
        MemberState state = (MemberState) this.members.get(key);
        if (state != null) {
            state.setState(MemberStatus.Playing);
            state.setEventId(eventId);
        }

    }

    /**
     * Marks every waiting member tied to this event Done, so several members can share one event.
     * Placed members are no longer in members and are not affected.
     */
    public final void finishEvent(String eventId) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Collection states = this.members.values();
        Intrinsics.checkNotNullExpressionValue(states, "<get-values>(...)");

        for (Object item : states) {
            MemberState state = (MemberState) item;
            if (Intrinsics.areEqual(state.getEventId(), eventId)) {
                state.setState(MemberStatus.Done);
            }
        }
    }

    /**
     * Ends an entrance that never started; a Playing member keeps waiting for its event or the
     * timeout.
     */
    public final void finishIfPending(String memberKey) {
        Intrinsics.checkNotNullParameter(memberKey, "memberKey");
        MemberState state = (MemberState) this.members.get(StringsKt.trim(memberKey).toString());
        if (state != null && state.getState() == MemberStatus.Pending) {
            state.setState(MemberStatus.Done);
        }

    }

    /**
     * True only while the member is waiting; a placed member returns false.
     */
    public final boolean containsMember(String memberKey) {
        Intrinsics.checkNotNullParameter(memberKey, "memberKey");
        return this.members.containsKey(StringsKt.trim(memberKey).toString());
    }

    /**
     * Forgets all waiting and shown members at once.
     */
    public final void clear() {
        this.members.clear();
        this.placements.clear();
    }

    /** Moves the stage pets whose stage time ends first to the side until at most sideLimit remain. */
    private final boolean demoteOverflow() {
        // Collects the map entries themselves, so demoted values can be written back under the
        // same key.
        Set entries = this.placements.entrySet();
        Intrinsics.checkNotNullExpressionValue(entries, "<get-entries>(...)");
        ArrayList stageItems = new ArrayList();

        for (Object item : entries) {
            Map.Entry entry = (Map.Entry) item;
            RoomPetDisplay placement = (RoomPetDisplay) entry.getValue();
            if (placement.getPlacement() == PlacementKind.Stage) {
                stageItems.add(item);
            }
        }

        // Nothing changes while the stage holds sideLimit or fewer pets; returning false tells
        // tick nothing changed here.
        if (stageItems.size() <= this.sideLimit) {
            return false;
        }

        // Takes the size - sideLimit entries with the earliest stage end. Example: five stage pets
        // and sideLimit 3 send the two that end first to the side. Mask 13 changes only the kind,
        // to Side.
        List overflow = CollectionsKt.take(CollectionsKt.sortedWith(stageItems, new EntryStartAsc()), stageItems.size() - this.sideLimit);
        for (Object item : overflow) {
            Map.Entry entry = (Map.Entry) item;
            RoomPetDisplay placement = (RoomPetDisplay) entry.getValue();
            this.placements.put(entry.getKey(), RoomPetDisplay.copy$default(placement, null, PlacementKind.Side, 0L, 0L, 13, null));
        }

        return true;
    }
}
