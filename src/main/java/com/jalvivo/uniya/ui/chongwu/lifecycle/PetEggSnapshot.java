/*
 * Describes one egg as the server reported it: stage, version, slot, temperature, timing, hatch
 * result and the action names the server permits. The constructor turns those raw names into the
 * recognized PetAction set that isAllowed checks, and keeps unrecognized names apart. Copies go
 * back through the constructor, so the derived sets always match the raw names. Equality and
 * hashing use only the ten constructor fields; the derived sets follow from rawAllowedActions and
 * need no separate comparison.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

public final class PetEggSnapshot {
    private final int eggId;

    private final PetLifecycleStage stage;

    private final long stateVersion;

    private final int placeIndex;

    private final int currentTemp;

    /**
     * Timing fields are nullable boxed values; equals treats two nulls as equal and hashCode
     * counts a null as 0.
     */
    private final Long serverTimeEpochMs;

    private final Long hatchEndsAtEpochMs;

    private final Integer remainMinute;

    private final ResultStatus hatchResult;

    /**
     * Server strings as received; for action data, only this set feeds equals, hashCode and
     * toString.
     */
    private final Set<String> rawAllowedActions;

    /**
     * Only names that PetAction.fromWireName resolves end up here.
     */
    private final Set<PetAction> allowedActions;

    private final Set<String> allActionNames;

    /**
     * Throws on a null stage, hatchResult or rawAllowedActions; the timing values and remainMinute
     * may be null.
     */
    public PetEggSnapshot(int eggId, PetLifecycleStage stage, long stateVersion, int placeIndex, int currentTemp, Long serverTimeEpochMs, Long hatchEndsAtEpochMs, Integer remainMinute, ResultStatus hatchResult, Set<String> rawAllowedActions) {
        Intrinsics.checkNotNullParameter(stage, "stage");
        Intrinsics.checkNotNullParameter(hatchResult, "hatchResult");
        Intrinsics.checkNotNullParameter(rawAllowedActions, "rawAllowedActions");
        this.eggId = eggId;
        this.stage = stage;
        this.stateVersion = stateVersion;
        this.placeIndex = placeIndex;
        this.currentTemp = currentTemp;
        this.serverTimeEpochMs = serverTimeEpochMs;
        this.hatchEndsAtEpochMs = hatchEndsAtEpochMs;
        this.remainMinute = remainMinute;
        this.hatchResult = hatchResult;
        this.rawAllowedActions = rawAllowedActions;
        PetAction.Companion companion = PetAction.Companion;
        Collection<PetAction> knownActions = new ArrayList<>();
        // Example: raw {"PLACE", "FEED", "HOP"} gives allowedActions {PLACE, FEED}; "HOP" resolves
        // to null and is skipped.
        for (String wireName : rawAllowedActions) {
            PetAction action = companion.fromWireName(wireName);
            if (action != null) {
                knownActions.add(action);
            }
        }
        // toSet keeps the first-seen order of the raw set's iteration.
        this.allowedActions = CollectionsKt.toSet(knownActions);
        // Re-derives the wire names of the recognized actions so they can be subtracted from the
        // raw names; in the example, raw minus {"PLACE", "FEED"} leaves {"HOP"}.
        Collection<String> knownNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.allowedActions, 10));
        for (PetAction action : this.allowedActions) {
            knownNames.add(action.getWireName());
        }
        // allActionNames holds the raw names that match no known action.
        this.allActionNames = SetsKt.minus(this.rawAllowedActions, CollectionsKt.toSet(knownNames));
    }

    // Each set bit of mask keeps this snapshot's value for the matching field instead of the argument.
    public static PetEggSnapshot copyWithDefaults(PetEggSnapshot snapshot, int eggId, PetLifecycleStage stage, long stateVersion, int placeIndex, int currentTemp, Long serverTimeEpochMs, Long hatchEndsAtEpochMs, Integer remainMinute, ResultStatus hatchResult, Set<String> rawAllowedActions, int mask, Object marker) {
        // Example: mask 6 (bits 2 and 4) keeps this snapshot's stage and stateVersion and takes
        // every other field from the arguments; mask 0 takes all arguments.
        return snapshot.copy((mask & 1) != 0 ? snapshot.eggId : eggId, (mask & 2) != 0 ? snapshot.stage : stage, (mask & 4) != 0 ? snapshot.stateVersion : stateVersion, (mask & 8) != 0 ? snapshot.placeIndex : placeIndex, (mask & 16) != 0 ? snapshot.currentTemp : currentTemp, (mask & 32) != 0 ? snapshot.serverTimeEpochMs : serverTimeEpochMs, (mask & 64) != 0 ? snapshot.hatchEndsAtEpochMs : hatchEndsAtEpochMs, (mask & 128) != 0 ? snapshot.remainMinute : remainMinute, (mask & 256) != 0 ? snapshot.hatchResult : hatchResult, (mask & 512) != 0 ? snapshot.rawAllowedActions : rawAllowedActions);
    }

    /**
     * Checks the recognized set only, so an unrecognized raw name never makes any action allowed,
     * and an empty raw set allows nothing.
     */
    public final boolean isAllowed(PetAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        return this.allowedActions.contains(action);
    }

    /**
     * Builds through the constructor so allowedActions and allActionNames are recomputed from the
     * new raw names rather than carried over.
     */
    public final PetEggSnapshot copy(int eggId, PetLifecycleStage stage, long stateVersion, int placeIndex, int currentTemp, Long serverTimeEpochMs, Long hatchEndsAtEpochMs, Integer remainMinute, ResultStatus hatchResult, Set<String> rawAllowedActions) {
        Intrinsics.checkNotNullParameter(stage, "stage");
        Intrinsics.checkNotNullParameter(hatchResult, "hatchResult");
        Intrinsics.checkNotNullParameter(rawAllowedActions, "rawAllowedActions");
        return new PetEggSnapshot(eggId, stage, stateVersion, placeIndex, currentTemp, serverTimeEpochMs, hatchEndsAtEpochMs, remainMinute, hatchResult, rawAllowedActions);
    }

    public final int getCurrentTemp() {
        return this.currentTemp;
    }

    public final int getEggId() {
        return this.eggId;
    }

    public final ResultStatus getHatchResult() {
        return this.hatchResult;
    }

    public final int getPlaceIndex() {
        return this.placeIndex;
    }

    public final PetLifecycleStage getStage() {
        return this.stage;
    }

    public final long getStateVersion() {
        return this.stateVersion;
    }

    @Override
    public boolean equals(Object other) {
        // Enums compare by identity; the boxed and set fields compare by value.
        if (this == other) {
            return true;
        }
        if (!(other instanceof PetEggSnapshot)) {
            return false;
        }
        PetEggSnapshot it = (PetEggSnapshot) other;
        if (this.eggId != it.eggId) {
            return false;
        }
        if (this.stage != it.stage) {
            return false;
        }
        if (this.stateVersion != it.stateVersion) {
            return false;
        }
        if (this.placeIndex != it.placeIndex) {
            return false;
        }
        if (this.currentTemp != it.currentTemp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverTimeEpochMs, it.serverTimeEpochMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hatchEndsAtEpochMs, it.hatchEndsAtEpochMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remainMinute, it.remainMinute)) {
            return false;
        }
        if (this.hatchResult != it.hatchResult) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rawAllowedActions, it.rawAllowedActions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field in declaration order with factor 31, matching the fields equals checks;
        // null boxed values contribute 0.
        int hashCode = ((((((((((((Integer.hashCode(this.eggId) * 31) + this.stage.hashCode()) * 31) + Long.hashCode(this.stateVersion)) * 31) + Integer.hashCode(this.placeIndex)) * 31) + Integer.hashCode(this.currentTemp)) * 31) + (this.serverTimeEpochMs == null ? 0 : this.serverTimeEpochMs.hashCode())) * 31) + (this.hatchEndsAtEpochMs == null ? 0 : this.hatchEndsAtEpochMs.hashCode())) * 31;
        Integer remainMinute = this.remainMinute;
        return ((((hashCode + (remainMinute != null ? remainMinute.hashCode() : 0)) * 31) + this.hatchResult.hashCode()) * 31) + this.rawAllowedActions.hashCode();
    }

    @Override
    public String toString() {
        // Prints the constructor fields only; the derived action sets do not appear.
        int eggId = this.eggId;
        PetLifecycleStage stage = this.stage;
        long stateVersion = this.stateVersion;
        int placeIndex = this.placeIndex;
        int currentTemp = this.currentTemp;
        Long serverTimeEpochMs = this.serverTimeEpochMs;
        Long hatchEndsAtEpochMs = this.hatchEndsAtEpochMs;
        Integer remainMinute = this.remainMinute;
        ResultStatus hatchResult = this.hatchResult;
        Set<String> rawAllowedActions = this.rawAllowedActions;
        return "PetEggSnapshot(eggId=" + eggId + ", stage=" + stage + ", stateVersion=" + stateVersion + ", placeIndex=" + placeIndex + ", currentTemp=" + currentTemp + ", serverTimeEpochMs=" + serverTimeEpochMs + ", hatchEndsAtEpochMs=" + hatchEndsAtEpochMs + ", remainMinute=" + remainMinute + ", hatchResult=" + hatchResult + ", rawAllowedActions=" + rawAllowedActions + ")";
    }
}
