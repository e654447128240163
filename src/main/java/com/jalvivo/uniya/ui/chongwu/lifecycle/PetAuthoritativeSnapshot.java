/*
 * Holds one scope together with the egg and pet snapshots reported for it, with value equality
 * over all three fields. The lists are stored as passed, so a caller that later changes them
 * changes this snapshot's equality and hash too.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PetAuthoritativeSnapshot {
    private final PetLifecycleScope scope;

    private final List<PetEggSnapshot> eggs;

    private final List<PetSnapshot> pets;

    /**
     * All three arguments must be non-null; a null throws before any field is set.
     */
    public PetAuthoritativeSnapshot(PetLifecycleScope scope, List<PetEggSnapshot> eggs, List<PetSnapshot> pets) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(eggs, "eggs");
        Intrinsics.checkNotNullParameter(pets, "pets");
        this.scope = scope;
        this.eggs = eggs;
        this.pets = pets;
    }

    public final List<PetEggSnapshot> getEggs() {
        return this.eggs;
    }

    public final List<PetSnapshot> getPets() {
        return this.pets;
    }

    public final PetLifecycleScope getScope() {
        return this.scope;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PetAuthoritativeSnapshot)) {
            return false;
        }
        PetAuthoritativeSnapshot it = (PetAuthoritativeSnapshot) other;
        if (!Intrinsics.areEqual(this.scope, it.scope)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eggs, it.eggs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pets, it.pets)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with factor 31 in declaration order, so snapshots equal under
        // equals share a hash; list hashes also depend on element order.
        return (((this.scope.hashCode() * 31) + this.eggs.hashCode()) * 31) + this.pets.hashCode();
    }

    @Override
    public String toString() {
        PetLifecycleScope scope = this.scope;
        List<PetEggSnapshot> eggs = this.eggs;
        List<PetSnapshot> pets = this.pets;
        return "PetAuthoritativeSnapshot(scope=" + scope + ", eggs=" + eggs + ", pets=" + pets + ")";
    }
}
