/*
 * Converts a server UserChongWuBean into a PetAuthoritativeSnapshot for a given scope, and tests
 * results for an invalid session. Each egg item becomes a PetEggSnapshot whose stage and result
 * status come from its status integers, and each pet item becomes a PetSnapshot whose activity
 * state comes from its flags. Null lists become empty ones, and input order is kept.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import com.jalvivo.uniya.network.basbean.EggItem;
import com.jalvivo.uniya.network.basbean.PetListItem;
import com.jalvivo.uniya.network.basbean.UserChongWuBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class PetLifecycleMappersKt {
    /**
     * True only for a Failure with disposition SESSION_INVALID; a Success or any other kind gives
     * false.
     */
    private static final boolean isSessionInvalidFailure(PetLifecycleResult result) {
        return result instanceof PetLifecycleResult.Failure
                && ((PetLifecycleResult.Failure) result).getDisposition() == FailureKind.SESSION_INVALID;
    }

    public static final boolean isSessionInvalid(PetLifecycleResult result) {
        return isSessionInvalidFailure(result);
    }

    /**
     * Throws if the bean or scope is null; the egg and pet lists may be null.
     */
    public static final PetAuthoritativeSnapshot toSnapshot(UserChongWuBean userChongWuBean, PetLifecycleScope scope) {
        Intrinsics.checkNotNullParameter(userChongWuBean, "<this>");
        Intrinsics.checkNotNullParameter(scope, "scope");

        List<EggItem> eggs = userChongWuBean.getEggList();
        if (eggs == null) {
            eggs = CollectionsKt.emptyList();
        }
        List<PetEggSnapshot> eggSnapshots = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(eggs, 10));
        for (EggItem egg : eggs) {
            int eggId = egg.getEggId();

            PetLifecycleStage stage;
            // Checks run in order and the first match wins. Example: an egg with inventory status
            // 1 and hatch status 1 is HATCHING, not SLOTTED, because hatch status is checked
            // first; clientComplete 1 outranks everything.
            if (egg.getClientComplete() == 1) {
                stage = PetLifecycleStage.COMPLETED;
            } else if (egg.getInventoryStatus() == 3 && egg.getHatchStatus() == 2) {
                stage = PetLifecycleStage.SETTLED_PENDING_CONFIRMATION;
            } else if (egg.getHatchStatus() == 1) {
                stage = PetLifecycleStage.HATCHING;
            } else if (egg.getInventoryStatus() == 1) {
                stage = PetLifecycleStage.SLOTTED;
            } else {
                stage = PetLifecycleStage.BACKPACK;
            }

            long stateVersion = egg.getStateVersion();
            int slotIndex = egg.getPlaceIndex();
            int temperature = egg.getCurrentTemp();
            Long serverTimeEpochMs = egg.getServerTimeEpochMs();
            Long hatchEndsAtEpochMs = egg.getHatchEndsAtEpochMs();
            Integer hatchRemainMinutes = egg.getRemainMinute();

            ResultStatus resultStatus;
            // The result flag is read only for the two stages that end hatching, COMPLETED and
            // SETTLED_PENDING_CONFIRMATION. There isSuccess 0 means failure, 1 success and
            // anything else unknown; every other stage is UNKNOWN whatever the flag says.
            if ((egg.getInventoryStatus() == 3 && egg.getHatchStatus() == 2)
                    || egg.getClientComplete() == 1) {
                int isSuccess = egg.isSuccess();
                if (isSuccess == 0) {
                    resultStatus = ResultStatus.FAILURE;
                } else if (isSuccess == 1) {
                    resultStatus = ResultStatus.SUCCESS;
                } else {
                    resultStatus = ResultStatus.UNKNOWN;
                }
            } else {
                resultStatus = ResultStatus.UNKNOWN;
            }

            // Duplicate action names collapse into one set entry.
            Set<String> allowedActions = CollectionsKt.toSet(egg.getAllowedActions());

            eggSnapshots.add(new PetEggSnapshot(
                    eggId,
                    stage,
                    stateVersion,
                    slotIndex,
                    temperature,
                    serverTimeEpochMs,
                    hatchEndsAtEpochMs,
                    hatchRemainMinutes,
                    resultStatus,
                    allowedActions));
        }

        List<PetListItem> pets = userChongWuBean.getPetList();
        if (pets == null) {
            pets = CollectionsKt.emptyList();
        }
        List<PetSnapshot> petSnapshots = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pets, 10));
        for (PetListItem pet : pets) {
            int upId = pet.getUpId();

            // Precedence is inactive, then sleeping, then following. Example: an active pet that
            // is both asleep and following is SLEEPING, and an inactive pet is RELEASED whatever
            // its other flags.
            PetActivityState state;
            if (pet.isActive() == 0) {
                state = PetActivityState.RELEASED;
            } else if (pet.isSleep() == 1) {
                state = PetActivityState.SLEEPING;
            } else if (pet.isFollow() == 1) {
                state = PetActivityState.AWAKE_FOLLOWING;
            } else {
                state = PetActivityState.AWAKE_RESTING;
            }

            long stateVersion = pet.getStateVersion();
            String nickname = pet.getCustomPetName();
            int level = pet.getLevel();
            int experience = pet.getExp();
            int health = pet.getHp();
            int starLevel = pet.getStarLevel();
            int energy = pet.getEnergy();
            Set<String> allowedActions = CollectionsKt.toSet(pet.getAllowedActions());

            petSnapshots.add(new PetSnapshot(
                    upId,
                    state,
                    stateVersion,
                    nickname,
                    level,
                    experience,
                    health,
                    starLevel,
                    energy,
                    allowedActions));
        }

        // Eggs and pets are mapped independently; the snapshot receives both new lists and the
        // given scope.
        return new PetAuthoritativeSnapshot(scope, eggSnapshots, petSnapshots);
    }
}
