/*
 * Immutable UI state for a dialog: the skill lists of two sides, loading and submitting flags, and
 * each side's country code. isSameCountry is the only value derived from the fields, and
 * everything else is stored and returned as passed. The mask constructor and copy$default settle
 * their arguments first and then go through the null-checked path. equals and hashCode cover all
 * six fields in declaration order.
 */
package app.room.compose;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.List;

public final class RoomPkDialogUiState {

    /**
     * This is a raw List with no element type fixed here, so equality and hashing defer to the
     * elements' own equals and hashCode.
     */
    private final List selfSkills;

    private final List targetSkills;

    private final boolean isLoading;

    private final boolean isSubmitting;

    /**
     * isSameCountry compares this code by exact, case-sensitive String equality, so "DE" and "de"
     * do not match.
     */
    private final String selfCountryCode;

    private final String targetCountryCode;


    public RoomPkDialogUiState(List selfSkills, List targetSkills, boolean isLoading, boolean isSubmitting, String selfCountryCode, String targetCountryCode) {
        Intrinsics.checkNotNullParameter(selfSkills, "selfSkills");
        Intrinsics.checkNotNullParameter(targetSkills, "targetSkills");
        Intrinsics.checkNotNullParameter(selfCountryCode, "selfCountryCode");
        Intrinsics.checkNotNullParameter(targetCountryCode, "targetCountryCode");
        this.selfSkills = selfSkills;
        this.targetSkills = targetSkills;
        this.isLoading = isLoading;
        this.isSubmitting = isSubmitting;
        this.selfCountryCode = selfCountryCode;
        this.targetCountryCode = targetCountryCode;
    }

    // Bits in mask select which arguments take their default values.
    public RoomPkDialogUiState(List selfSkills, List targetSkills, boolean isLoading, boolean isSubmitting, String selfCountryCode, String targetCountryCode, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The bits are 1 selfSkills, 2 targetSkills, 4 isLoading, 8 isSubmitting, 16
        // selfCountryCode and 32 targetCountryCode, with defaults of empty lists, false and "".
        // The isSubmitting test is written with == 0 but still picks false when bit 8 is set.
        // Example: mask 48 sets both codes to "", so isSameCountry on the result is false.
        this((mask & 1) != 0 ? kotlin.collections.CollectionsKt.emptyList() : selfSkills, (mask & 2) != 0 ? kotlin.collections.CollectionsKt.emptyList() : targetSkills, (mask & 4) != 0 ? false : isLoading, (mask & 8) == 0 ? isSubmitting : false, (mask & 16) != 0 ? "" : selfCountryCode, (mask & 32) != 0 ? "" : targetCountryCode);
    }

    // Bits in mask select which arguments fall back to the values of roomPkDialogUiState.
    public static RoomPkDialogUiState copy$default(RoomPkDialogUiState roomPkDialogUiState, List selfSkills, List targetSkills, boolean isLoading, boolean isSubmitting, String selfCountryCode, String targetCountryCode, int mask, Object marker) {
        // Each set bit takes the field from roomPkDialogUiState instead of the argument, using the
        // mask constructor's bit layout. Example: mask 59 (every bit but 4) keeps all the old
        // fields and takes only isLoading from the argument.
        if ((mask & 1) != 0) {
            selfSkills = roomPkDialogUiState.selfSkills;
        }
        if ((mask & 2) != 0) {
            targetSkills = roomPkDialogUiState.targetSkills;
        }
        // The new* locals only hold values that are already resolved and do not change which
        // source each argument comes from.
        List newTargetSkills = targetSkills;
        if ((mask & 4) != 0) {
            isLoading = roomPkDialogUiState.isLoading;
        }
        boolean newIsLoading = isLoading;
        if ((mask & 8) != 0) {
            isSubmitting = roomPkDialogUiState.isSubmitting;
        }
        boolean newIsSubmitting = isSubmitting;
        if ((mask & 16) != 0) {
            selfCountryCode = roomPkDialogUiState.selfCountryCode;
        }
        String newSelfCountryCode = selfCountryCode;
        if ((mask & 32) != 0) {
            targetCountryCode = roomPkDialogUiState.targetCountryCode;
        }
        // Ending in copy reapplies the four null checks and leaves roomPkDialogUiState unchanged.
        return roomPkDialogUiState.copy(selfSkills, newTargetSkills, newIsLoading, newIsSubmitting, newSelfCountryCode, targetCountryCode);
    }

    public final RoomPkDialogUiState copy(List selfSkills, List targetSkills, boolean isLoading, boolean isSubmitting, String selfCountryCode, String targetCountryCode) {
        Intrinsics.checkNotNullParameter(selfSkills, "selfSkills");
        Intrinsics.checkNotNullParameter(targetSkills, "targetSkills");
        Intrinsics.checkNotNullParameter(selfCountryCode, "selfCountryCode");
        Intrinsics.checkNotNullParameter(targetCountryCode, "targetCountryCode");
        return new RoomPkDialogUiState(selfSkills, targetSkills, isLoading, isSubmitting, selfCountryCode, targetCountryCode);
    }

    public final String getSelfCountryCode() {
        return this.selfCountryCode;
    }

    public final List getSelfSkills() {
        return this.selfSkills;
    }

    public final String getTargetCountryCode() {
        return this.targetCountryCode;
    }

    public final List getTargetSkills() {
        return this.targetSkills;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomPkDialogUiState)) {
            return false;
        }
        RoomPkDialogUiState roomPkDialogUiState = (RoomPkDialogUiState) other;
        // The lists compare by content through areEqual and the codes by exact String equality,
        // and a mismatch in any of the six fields gives false.
        return Intrinsics.areEqual(this.selfSkills, roomPkDialogUiState.selfSkills) && Intrinsics.areEqual(this.targetSkills, roomPkDialogUiState.targetSkills) && this.isLoading == roomPkDialogUiState.isLoading && this.isSubmitting == roomPkDialogUiState.isSubmitting && Intrinsics.areEqual(this.selfCountryCode, roomPkDialogUiState.selfCountryCode) && Intrinsics.areEqual(this.targetCountryCode, roomPkDialogUiState.targetCountryCode);
    }

    // True only when both country codes are non-blank and equal.
    public final boolean isSameCountry() {
        // Equal codes alone are not enough. isBlank is checked on each side first, and either side
        // being blank forces false.
        return (StringsKt.isBlank(this.selfCountryCode) || StringsKt.isBlank(this.targetCountryCode) || !Intrinsics.areEqual(this.selfCountryCode, this.targetCountryCode)) ? false : true;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isSubmitting() {
        return this.isSubmitting;
    }

    @Override
    public int hashCode() {
        // A multiply-by-31 chain over the six fields in the order equals checks them, giving
        // h1*31^5 + ... + h6 with int wraparound.
        return (((((((((this.selfSkills.hashCode() * 31) + this.targetSkills.hashCode()) * 31) + Boolean.hashCode(this.isLoading)) * 31) + Boolean.hashCode(this.isSubmitting)) * 31) + this.selfCountryCode.hashCode()) * 31) + this.targetCountryCode.hashCode();
    }

    @Override
    public String toString() {
        List selfSkills = this.selfSkills;
        List targetSkills = this.targetSkills;
        boolean isLoading = this.isLoading;
        boolean isSubmitting = this.isSubmitting;
        String selfCountryCode = this.selfCountryCode;
        String targetCountryCode = this.targetCountryCode;
        return "RoomPkDialogUiState(selfSkills=" + selfSkills + ", targetSkills=" + targetSkills + ", isLoading=" + isLoading + ", isSubmitting=" + isSubmitting + ", selfCountryCode=" + selfCountryCode + ", targetCountryCode=" + targetCountryCode + ")";
    }
}
