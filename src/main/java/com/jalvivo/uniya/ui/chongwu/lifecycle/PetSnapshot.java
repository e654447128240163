/*
 * Immutable view of one pet's state: identifiers, stage, stats and the action names allowed on it.
 * The constructor turns the raw wire-name set into known PetAction values through
 * PetAction.Companion.fromWireName and keeps the unmatched names separately. Equality, hashing and
 * the text form use only the raw set among the action fields, since the other two are derived from
 * it.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class PetSnapshot {
    private final int upId;
    private final PetActivityState stage;
    private final long stateVersion;
    /**
     * May be null, since it is not null-checked; equals and hashCode treat null as an ordinary
     * value.
     */
    private final String customPetName;
    private final int level;
    private final int exp;
    private final int hp;
    private final int starLevel;
    private final int energy;
    /**
     * Wire names as received, with duplicates already collapsed by the Set. The two derived fields
     * below are built from it once, in the constructor.
     */
    private final Set rawAllowedActions;
    /**
     * Known actions only; a name for which fromWireName returns null is dropped here.
     */
    private final Set allowedActions;
    /**
     * Computed by removing each recognized action's getWireName from the raw set, so a raw string
     * stays here unless it equals such a wire name exactly.
     */
    private final Set allowedActionKeys;

    public PetSnapshot(int upId, PetActivityState stage, long stateVersion, String customPetName, int level, int exp, int hp, int starLevel, int energy, Set rawAllowedActions) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stage, "stage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rawAllowedActions, "rawAllowedActions");
        this.upId = upId;
        this.stage = stage;
        this.stateVersion = stateVersion;
        this.customPetName = customPetName;
        this.level = level;
        this.exp = exp;
        this.hp = hp;
        this.starLevel = starLevel;
        this.energy = energy;
        this.rawAllowedActions = rawAllowedActions;
        Iterable rawIterable = (Iterable) rawAllowedActions;
        PetAction.Companion actionLookup = PetAction.Companion;
        Collection recognized = new ArrayList();
        for (Object element : rawIterable) {
            String wireName = (String) element;
            // Example: raw names {a, b}, where a maps to an action A whose wire name is a and b
            // maps to null, give allowedActions {A} and allowedActionKeys {b}.
            PetAction action = actionLookup.fromWireName(wireName);
            if (action != null) {
                recognized.add(action);
            }
        }
        // toSet collapses raw names that map to the same action into one entry.
        this.allowedActions = kotlin.collections.CollectionsKt.toSet(recognized);
        Set raw = this.rawAllowedActions;
        Iterable allowed = (Iterable) this.allowedActions;
        // Wire names of the recognized actions, used only to compute the leftover keys.
        Collection wireNames = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(allowed, 10));
        for (Object item : allowed) {
            PetAction action = (PetAction) item;
            wireNames.add(action.getWireName());
        }
        // Raw action names that match no known action.
        this.allowedActionKeys = SetsKt.minus(raw, (Iterable) kotlin.collections.CollectionsKt.toSet(wireNames));
    }

    public final int getUpId() {
        return this.upId;
    }

    public final PetActivityState getStage() {
        return this.stage;
    }

    public final long getStateVersion() {
        return this.stateVersion;
    }

    public final String getCustomPetName() {
        return this.customPetName;
    }

    public final int getLevel() {
        return this.level;
    }

    public final int getExp() {
        return this.exp;
    }

    public final int getHp() {
        return this.hp;
    }

    public final int getStarLevel() {
        return this.starLevel;
    }

    public final int getEnergy() {
        return this.energy;
    }

    /**
     * True only if some raw name mapped to this action through fromWireName; names left in
     * allowedActionKeys never grant an action.
     */
    public final boolean isActionAllowed(PetAction action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        return this.allowedActions.contains(action);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PetSnapshot)) {
            return false;
        }
        PetSnapshot that = (PetSnapshot) other;
        if (this.upId != that.upId) {
            return false;
        }
        if (this.stage != that.stage) {
            return false;
        }
        if (this.stateVersion != that.stateVersion) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.customPetName, that.customPetName)) {
            return false;
        }
        if (this.level != that.level) {
            return false;
        }
        if (this.exp != that.exp) {
            return false;
        }
        if (this.hp != that.hp) {
            return false;
        }
        if (this.starLevel != that.starLevel) {
            return false;
        }
        if (this.energy != that.energy) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.rawAllowedActions, that.rawAllowedActions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The same 31-multiplier chain runs over the ten fields equals compares, with a null name
        // hashed as 0.
        int result = ((Integer.hashCode(this.upId) * 31 + this.stage.hashCode()) * 31 + Long.hashCode(this.stateVersion)) * 31;
        return ((((((result + (this.customPetName == null ? 0 : this.customPetName.hashCode())) * 31 + Integer.hashCode(this.level)) * 31 + Integer.hashCode(this.exp)) * 31
                + Integer.hashCode(this.hp)) * 31 + Integer.hashCode(this.starLevel)) * 31 + Integer.hashCode(this.energy)) * 31 + this.rawAllowedActions.hashCode();
    }

    @Override
    public String toString() {
        return "PetSnapshot(upId=" + this.upId + ", stage=" + this.stage + ", stateVersion=" + this.stateVersion + ", customPetName=" + this.customPetName + ", level="
                + this.level + ", exp=" + this.exp + ", hp=" + this.hp + ", starLevel=" + this.starLevel + ", energy=" + this.energy + ", rawAllowedActions=" + this.rawAllowedActions
                + ")";
    }
}
