/*
 * Decides whether a server result, read together with a fresh authoritative snapshot, shows that a
 * pending pet or egg command has taken effect. matchesResult switches on the command's operation
 * type and checks that the result has the type that operation expects. It then checks that the
 * result echoes the command's id and arguments, and looks up the aggregate in the snapshot by egg
 * id or by pet up id. The found entry goes to a per-operation state predicate and to
 * isVersionAccepted. That check weighs the entry's version against the result's state version, the
 * command's expected version plus one, or no version at all. The class holds no state and is used
 * through INSTANCE.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import com.jalvivo.uniya.network.basbean.AdjustTemp;
import com.jalvivo.uniya.network.basbean.BackpackUse;
import com.jalvivo.uniya.network.basbean.Decompose;
import com.jalvivo.uniya.network.basbean.EggItem;
import com.jalvivo.uniya.network.basbean.GetEggResult;
import com.jalvivo.uniya.network.basbean.HatchEgg;
import com.jalvivo.uniya.network.basbean.HatchResultAction;
import com.jalvivo.uniya.network.basbean.PetWakeUp;
import com.jalvivo.uniya.network.basbean.StarUp;
import com.jalvivo.uniya.network.basbean.StartHatchEgg;
import com.jalvivo.uniya.network.basbean.UpdatePetFollow;
import com.jalvivo.uniya.network.basbean.UpdatePetName;

import java.util.Iterator;
import java.util.List;

public final class PetCommandMatcher {
    /**
     * Shared instance. The private constructor below prevents any other instance from being
     * created outside the class.
     */
    public static final PetCommandMatcher INSTANCE = new PetCommandMatcher();

    private PetCommandMatcher() {
    }

    /**
     * Returns true only when result confirms command against snapshot. A null result, or one of a
     * type the operation does not expect, gives false rather than an exception. command and
     * snapshot must be non-null.
     */
    public final boolean matchesResult(PetPendingCommand command, PetAuthoritativeSnapshot snapshot, Object result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(command, "command");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        switch (command.getOperationType()) {
            // A new egg is matched by the result's own egg id, not the command's aggregate id.
            // That id must be positive and must appear in the snapshot's egg list. No version or
            // stage is checked.
            case CREATE_EGG:
                GetEggResult getEggResult = result instanceof GetEggResult ? (GetEggResult) result : null;
                if (getEggResult == null) {
                    return false;
                }
                if (getEggResult.getEggId() <= 0) {
                    return false;
                }
                List<PetEggSnapshot> eggs = snapshot.getEggs();
                if (eggs == null || !eggs.isEmpty()) {
                    Iterator<PetEggSnapshot> it = eggs.iterator();
                    while (it.hasNext()) {
                        if (it.next().getEggId() == getEggResult.getEggId()) {
                            return true;
                        }
                    }
                }
                return false;
            // Decompose is confirmed by absence. It is true when no pet in the snapshot has the
            // command's aggregate id as its up id, including when the pet list is empty. It is
            // false while that pet is still listed.
            case DECOMPOSE:
                Decompose decompose = result instanceof Decompose ? (Decompose) result : null;
                if (decompose == null) {
                    return false;
                }
                List<PetSnapshot> pets = snapshot.getPets();
                if (pets != null && pets.isEmpty()) {
                    return true;
                }
                Iterator<PetSnapshot> petIterator = pets.iterator();
                while (petIterator.hasNext()) {
                    if (petIterator.next().getUpId() == command.getAggregateId()) {
                        return false;
                    }
                }
                return true;
            // Placing needs the result to echo the egg id, inventory status 1 and the command's
            // place index, which must be non-null. The snapshot egg must then be SLOTTED at that
            // same index and pass the version check against the result's state version.
            case PLACE_EGG:
                EggItem eggItem2 = result instanceof EggItem ? (EggItem) result : null;
                if (eggItem2 == null) {
                    return false;
                }
                Integer placeIndex = command.getPlaceIndex();
                if (eggItem2.getEggId() == command.getAggregateId() && eggItem2.getInventoryStatus() == 1 && placeIndex != null && eggItem2.getPlaceIndex() == placeIndex.intValue() && matchesEggSnapshot(snapshot, command, eggItem2.getStateVersion(), new kotlin.jvm.functions.Function1() {
                    @Override
                    public final Object invoke(Object p0) {
                        return Boolean.valueOf(PetCommandMatcher.isSlottedAt(command, (PetEggSnapshot) p0));
                    }
                })) {
                    return true;
                }
                return false;
            // Removal mirrors placement: the result needs inventory status 0 and the snapshot egg
            // must be back in BACKPACK. No place index is compared.
            case REMOVE_EGG:
                EggItem eggItem = result instanceof EggItem ? (EggItem) result : null;
                if (eggItem == null) {
                    return false;
                }
                return eggItem.getEggId() == command.getAggregateId() && eggItem.getInventoryStatus() == 0 && matchesEggSnapshot(snapshot, command, eggItem.getStateVersion(), new kotlin.jvm.functions.Function1() {
                    @Override
                    public final Object invoke(Object p0) {
                        return Boolean.valueOf(PetCommandMatcher.isInBackpack((PetEggSnapshot) p0));
                    }
                });
            // The result must report hatch status 1 for this egg. The snapshot egg must be
            // HATCHING at the result's state version, or carry any newer version.
            case START_HATCH:
                StartHatchEgg startHatchEgg = result instanceof StartHatchEgg ? (StartHatchEgg) result : null;
                if (startHatchEgg == null) {
                    return false;
                }
                if (startHatchEgg.getEggId() != command.getAggregateId() || startHatchEgg.getHatchStatus() != 1) {
                    return false;
                }
                if (matchesEggSnapshot(snapshot, command, startHatchEgg.getStateVersion(), new kotlin.jvm.functions.Function1() {
                    @Override
                    public final Object invoke(Object p0) {
                        return Boolean.valueOf(PetCommandMatcher.isHatching((PetEggSnapshot) p0));
                    }
                })) {
                    return true;
                }
                return false;
            // Only the egg id is echoed here. The snapshot egg must be in
            // SETTLED_PENDING_CONFIRMATION at the result's state version, or carry any newer
            // version.
            case SETTLE_HATCH_RESULT:
                HatchEgg hatchEgg = result instanceof HatchEgg ? (HatchEgg) result : null;
                if (hatchEgg == null) {
                    return false;
                }
                if (hatchEgg.getEggId() != command.getAggregateId()) {
                    return false;
                }
                if (matchesEggSnapshot(snapshot, command, hatchEgg.getStateVersion(), new kotlin.jvm.functions.Function1() {
                    @Override
                    public final Object invoke(Object p0) {
                        return Boolean.valueOf(PetCommandMatcher.isSettledPendingConfirmation((PetEggSnapshot) p0));
                    }
                })) {
                    return true;
                }
                return false;
            // Both operations share one result type and one rule: the result must echo the egg id
            // with client-complete set to 1. A listed egg must be COMPLETED, or newer than the
            // result's state version.
            case ACTIVATE_HATCHED_PET:
            case ACK_HATCH_FAILURE:
                HatchResultAction hatchResultAction = result instanceof HatchResultAction ? (HatchResultAction) result : null;
                if (hatchResultAction == null) {
                    return false;
                }
                if (hatchResultAction.getEggId() != command.getAggregateId() || hatchResultAction.getClientComplete() != 1) {
                    return false;
                }
                PetEggSnapshot listedEgg = null;
                Iterator<PetEggSnapshot> eggIterator = snapshot.getEggs().iterator();
                while (eggIterator.hasNext()) {
                    PetEggSnapshot next = eggIterator.next();
                    if (next.getEggId() == command.getAggregateId()) {
                        listedEgg = next;
                        break;
                    }
                }
                // The lookup is done inline instead of through matchesEggSnapshot, because that
                // helper returns false for a missing egg. Here an egg no longer listed in the
                // snapshot counts as confirmed.
                if (listedEgg == null || matchesEgg(listedEgg, command, hatchResultAction.getStateVersion(), new kotlin.jvm.functions.Function1() {
                    @Override
                    public final Object invoke(Object p0) {
                        return Boolean.valueOf(PetCommandMatcher.isCompleted((PetEggSnapshot) p0));
                    }
                })) {
                    return true;
                }
                return false;
            // The new temperature arrives as a string, and a null or unparsable value fails. New
            // minus old must equal the command's int value. For example, old 30 and new "32"
            // confirm a delta of 2 but not 3.
            case ADJUST_TEMPERATURE:
                AdjustTemp adjustTemp = result instanceof AdjustTemp ? (AdjustTemp) result : null;
                if (adjustTemp == null) {
                    return false;
                }
                int oldTemp = adjustTemp.getOldTemp();
                String newTemp = adjustTemp.getNewTemp();
                if (newTemp == null) {
                    return false;
                }
                Integer parsedTemp = kotlin.text.StringsKt.toIntOrNull(newTemp);
                if (parsedTemp == null) {
                    return false;
                }
                int intValue = parsedTemp.intValue();
                Integer tempDelta = command.getIntValue();
                if (tempDelta == null || intValue - oldTemp != tempDelta.intValue()) {
                    return false;
                }
                // The result carries no version, so the target is the command's expected version
                // plus one. With expected version 7, the egg matches outright at version 9 or
                // above, and at 8 only if it shows the new temperature. With no expected version,
                // any version with the new temperature matches.
                if (matchesEggSnapshot(snapshot, command, nextExpectedVersion(command), new kotlin.jvm.functions.Function1() {
                    @Override
                    public final Object invoke(Object p0) {
                        return Boolean.valueOf(PetCommandMatcher.hasCurrentTemp(intValue, (PetEggSnapshot) p0));
                    }
                })) {
                    return true;
                }
                return false;
            // Feeding must echo the pet, a success flag of 1 and the command's use count, which
            // must be non-null. The pet must then show the result's level, experience and hp at
            // expected version plus one, or carry a later version.
            case FEED:
                BackpackUse backpackUse = result instanceof BackpackUse ? (BackpackUse) result : null;
                if (backpackUse == null) {
                    return false;
                }
                if (backpackUse.getUpId() != command.getAggregateId() || backpackUse.isSuccess() != 1) {
                    return false;
                }
                Integer useNum = command.getUseNum();
                if (useNum == null || backpackUse.getUseNum() != useNum.intValue()) {
                    return false;
                }
                if (matchesPetSnapshot(snapshot, command, nextExpectedVersion(command), new kotlin.jvm.functions.Function1() {
                    @Override
                    public final Object invoke(Object p0) {
                        return Boolean.valueOf(PetCommandMatcher.matchesFeed(backpackUse, (PetSnapshot) p0));
                    }
                })) {
                    return true;
                }
                return false;
            // The payment type is compared with a null-safe equality, so two nulls match. The pet
            // must show the result's star level and energy at expected version plus one, or carry
            // a later version.
            case STAR_UP:
                StarUp starUp = result instanceof StarUp ? (StarUp) result : null;
                if (starUp == null) {
                    return false;
                }
                if (starUp.getUpId() == command.getAggregateId() && kotlin.jvm.internal.Intrinsics.areEqual(starUp.getPaymentType(), command.getPaymentType()) && matchesPetSnapshot(snapshot, command, nextExpectedVersion(command), new kotlin.jvm.functions.Function1() {
                    @Override
                    public final Object invoke(Object p0) {
                        return Boolean.valueOf(PetCommandMatcher.matchesStarUp(starUp, (PetSnapshot) p0));
                    }
                })) {
                    return true;
                }
                return false;
            // Waking passes no state version. The pet must therefore be strictly newer than the
            // command's expected version and in AWAKE_RESTING. With no expected version, only the
            // stage decides.
            case WAKE:
                PetWakeUp petWakeUp = result instanceof PetWakeUp ? (PetWakeUp) result : null;
                if (petWakeUp == null) {
                    return false;
                }
                if (petWakeUp.getUpId() != command.getAggregateId() || petWakeUp.isSuccess() != 1) {
                    return false;
                }
                if (matchesPetSnapshot(snapshot, command, null, new kotlin.jvm.functions.Function1() {
                    @Override
                    public final Object invoke(Object p0) {
                        return Boolean.valueOf(PetCommandMatcher.isAwakeResting((PetSnapshot) p0));
                    }
                })) {
                    return true;
                }
                return false;
            // The name is compared null-safely with the command's name twice: once against the
            // result and once against the pet's custom name. The version check uses the result's
            // state version.
            case RENAME:
                UpdatePetName updatePetName = result instanceof UpdatePetName ? (UpdatePetName) result : null;
                if (updatePetName == null) {
                    return false;
                }
                if (updatePetName.getUpId() == command.getAggregateId() && kotlin.jvm.internal.Intrinsics.areEqual(updatePetName.getPetName(), command.getPetName()) && matchesPetSnapshot(snapshot, command, updatePetName.getStateVersion(), new kotlin.jvm.functions.Function1() {
                    @Override
                    public final Object invoke(Object p0) {
                        return Boolean.valueOf(PetCommandMatcher.hasPetName(command, (PetSnapshot) p0));
                    }
                })) {
                    return true;
                }
                return false;
            // The command's int value carries the follow flag and must equal the result's
            // isFollow. hasFollowState then expects AWAKE_FOLLOWING for a value of 1 and
            // AWAKE_RESTING for any other value.
            case UPDATE_FOLLOW:
                UpdatePetFollow updatePetFollow = result instanceof UpdatePetFollow ? (UpdatePetFollow) result : null;
                if (updatePetFollow == null) {
                    return false;
                }
                Integer followValue = command.getIntValue();
                if (updatePetFollow.getUpId() != command.getAggregateId() || followValue == null || updatePetFollow.isFollow() != followValue.intValue()) {
                    return false;
                }
                if (matchesPetSnapshot(snapshot, command, updatePetFollow.getStateVersion(), new kotlin.jvm.functions.Function1() {
                    @Override
                    public final Object invoke(Object p0) {
                        return Boolean.valueOf(PetCommandMatcher.hasFollowState(command, (PetSnapshot) p0));
                    }
                })) {
                    return true;
                }
                return false;
            // Reached only for an operation type with no branch above, and it throws instead of
            // returning false.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    // The version the snapshot should reach once the command is applied; null when it would overflow.
    private final Long nextExpectedVersion(PetPendingCommand command) {
        if (command.getExpectedVersion() == null) {
            return null;
        }
        // Example: an expected version of 7 gives 8. Long.MAX_VALUE gives null instead of wrapping
        // around to Long.MIN_VALUE.
        return command.getExpectedVersion().longValue() == Long.MAX_VALUE ? null : Long.valueOf(command.getExpectedVersion().longValue() + 1);
    }

    /**
     * Takes the first egg whose id equals the command's aggregate id, and an absent egg gives
     * false. A null stateVersion makes isVersionAccepted compare against the command's expected
     * version instead.
     */
    private final boolean matchesEggSnapshot(PetAuthoritativeSnapshot snapshot, PetPendingCommand command, Long stateVersion, kotlin.jvm.functions.Function1 predicate) {
        PetEggSnapshot egg = null;
        Iterator<PetEggSnapshot> it = snapshot.getEggs().iterator();
        while (it.hasNext()) {
            PetEggSnapshot next = it.next();
            if (next.getEggId() == command.getAggregateId()) {
                egg = next;
                break;
            }
        }
        return egg != null && matchesEgg(egg, command, stateVersion, predicate);
    }

    /**
     * Same lookup for pets, keyed by up id. A pet missing from the snapshot never matches.
     */
    private final boolean matchesPetSnapshot(PetAuthoritativeSnapshot snapshot, PetPendingCommand command, Long stateVersion, kotlin.jvm.functions.Function1 predicate) {
        PetSnapshot pet = null;
        Iterator<PetSnapshot> it = snapshot.getPets().iterator();
        while (it.hasNext()) {
            PetSnapshot next = it.next();
            if (next.getUpId() == command.getAggregateId()) {
                pet = next;
                break;
            }
        }
        return pet != null && matchesPet(pet, command, stateVersion, predicate);
    }

    /**
     * The predicate is always evaluated, even when the version alone would decide the outcome.
     */
    private final boolean matchesEgg(PetEggSnapshot snapshot, PetPendingCommand command, Long stateVersion, kotlin.jvm.functions.Function1 predicate) {
        return isVersionAccepted(snapshot.getStateVersion(), command.getExpectedVersion(), stateVersion, ((Boolean) predicate.invoke(snapshot)).booleanValue());
    }

    private final boolean matchesPet(PetSnapshot snapshot, PetPendingCommand command, Long stateVersion, kotlin.jvm.functions.Function1 predicate) {
        return isVersionAccepted(snapshot.getStateVersion(), command.getExpectedVersion(), stateVersion, ((Boolean) predicate.invoke(snapshot)).booleanValue());
    }

    // A newer version always matches; the same version matches only when the content does too.
    private final boolean isVersionAccepted(long currentVersion, Long expectedVersion, Long stateVersion, boolean semanticMatch) {
        // Example with stateVersion 5: a current version of 6 matches whatever the predicate says,
        // 5 matches only if it holds, and 4 never matches. With stateVersion null and expected
        // version 3, current 4 with a true predicate matches but 3 does not. A null expected
        // version is compared as Long.MIN_VALUE, so any non-negative current version passes and
        // only the predicate decides.
        return stateVersion == null ? currentVersion > (expectedVersion != null ? expectedVersion.longValue() : Long.MIN_VALUE) && semanticMatch : currentVersion > stateVersion.longValue() || (currentVersion == stateVersion.longValue() && semanticMatch);
    }

    /**
     * Level and hp must equal the result's values. The result's experience is a string that must
     * parse to the pet's experience, so a null or non-numeric value never matches.
     */
    private static final boolean matchesFeed(BackpackUse backpackUse, PetSnapshot pet) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pet, "pet");
        if (pet.getLevel() == backpackUse.getLevel()) {
            String exp = backpackUse.getExp();
            if (exp != null) {
                Integer parsedExp = kotlin.text.StringsKt.toIntOrNull(exp);
                if (parsedExp != null && pet.getExp() == parsedExp.intValue() && pet.getHp() == backpackUse.getHp()) {
                    return true;
                }
            }
        }
        return false;
    }

    private static final boolean matchesStarUp(StarUp starUp, PetSnapshot pet) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pet, "pet");
        return pet.getStarLevel() == starUp.getStarLevel() && pet.getEnergy() == starUp.getEnergy();
    }

    private static final boolean isAwakeResting(PetSnapshot it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return it.getStage() == PetActivityState.AWAKE_RESTING;
    }

    private static final boolean hasPetName(PetPendingCommand petPendingCommand, PetSnapshot pet) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pet, "pet");
        return kotlin.jvm.internal.Intrinsics.areEqual(pet.getCustomPetName(), petPendingCommand.getPetName());
    }

    private static final boolean hasFollowState(PetPendingCommand petPendingCommand, PetSnapshot pet) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pet, "pet");
        PetActivityState stage = pet.getStage();
        Integer intValue = petPendingCommand.getIntValue();
        // Any int value other than exactly 1, including null, expects AWAKE_RESTING.
        return stage == ((intValue != null && intValue.intValue() == 1) ? PetActivityState.AWAKE_FOLLOWING : PetActivityState.AWAKE_RESTING);
    }

    private static final boolean isSlottedAt(PetPendingCommand petPendingCommand, PetEggSnapshot egg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(egg, "egg");
        if (egg.getStage() == PetLifecycleStage.SLOTTED) {
            Integer placeIndex = petPendingCommand.getPlaceIndex();
            // A null place index on the command means no egg can match.
            if (placeIndex != null && egg.getPlaceIndex() == placeIndex.intValue()) {
                return true;
            }
        }
        return false;
    }

    private static final boolean isInBackpack(PetEggSnapshot egg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(egg, "egg");
        return egg.getStage() == PetLifecycleStage.BACKPACK;
    }

    private static final boolean isHatching(PetEggSnapshot egg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(egg, "egg");
        return egg.getStage() == PetLifecycleStage.HATCHING;
    }

    private static final boolean isSettledPendingConfirmation(PetEggSnapshot egg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(egg, "egg");
        return egg.getStage() == PetLifecycleStage.SETTLED_PENDING_CONFIRMATION;
    }

    private static final boolean isCompleted(PetEggSnapshot it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return it.getStage() == PetLifecycleStage.COMPLETED;
    }

    /**
     * i is the parsed new temperature captured from the ADJUST_TEMPERATURE branch.
     */
    private static final boolean hasCurrentTemp(int i, PetEggSnapshot it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return it.getCurrentTemp() == i;
    }
}
