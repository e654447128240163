/*
 * Immutable state for the gift dialog: the list of gift types, the selected type id, the gift
 * items for that type, the selected gift id, a loading flag, and the diamond balance. The mask
 * constructor supplies empty lists and zero values for omitted fields, and equality compares all
 * six fields, the lists by content.
 */
package app.room.compose;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RoomGiftDialogUiState {
    /**
     * The lists are typed raw, so their element types are not checked here.
     */
    private final List giftTypeList;
    private final int selectedGiftTypeId;
    private final List giftItems;
    private final long selectedGiftId;
    private final boolean isGiftLoading;
    private final long giftDiamondBalance;

    /**
     * Both lists throw NullPointerException when null. The ids and balance are stored as given,
     * and the selected ids are not checked against the lists.
     */
    public RoomGiftDialogUiState(List giftTypeList, int selectedGiftTypeId, List giftItems, long selectedGiftId, boolean isGiftLoading, long giftDiamondBalance) {
        Intrinsics.checkNotNullParameter(giftTypeList, "giftTypeList");
        Intrinsics.checkNotNullParameter(giftItems, "giftItems");
        this.giftTypeList = giftTypeList;
        this.selectedGiftTypeId = selectedGiftTypeId;
        this.giftItems = giftItems;
        this.selectedGiftId = selectedGiftId;
        this.isGiftLoading = isGiftLoading;
        this.giftDiamondBalance = giftDiamondBalance;
    }

    public final long getGiftDiamondBalance() {
        return this.giftDiamondBalance;
    }

    public final List getGiftItems() {
        return this.giftItems;
    }

    public final List getGiftTypeList() {
        return this.giftTypeList;
    }

    public final long getSelectedGiftId() {
        return this.selectedGiftId;
    }

    public final int getSelectedGiftTypeId() {
        return this.selectedGiftTypeId;
    }

    public final boolean isGiftLoading() {
        return this.isGiftLoading;
    }

    // Substitutes the default value for every argument whose bit is set in mask.
    public RoomGiftDialogUiState(List giftTypeList, int selectedGiftTypeId, List giftItems, long selectedGiftId, boolean isGiftLoading, long giftDiamondBalance, int mask, DefaultConstructorMarker marker) {
        // Bit 0 maps to giftTypeList and bit 5 to giftDiamondBalance. Lists default to
        // CollectionsKt.emptyList(), ids and balance to 0, and loading to false. A zero selected
        // id is not checked against the lists.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : giftTypeList, (mask & 2) != 0 ? 0 : selectedGiftTypeId, (mask & 4) != 0 ? CollectionsKt.emptyList() : giftItems,
                (mask & 8) != 0 ? 0L : selectedGiftId, (mask & 0x10) != 0 ? false : isGiftLoading, (mask & 0x20) != 0 ? 0L : giftDiamondBalance);
    }

    public int hashCode() {
        // List hashes depend on every element, so large lists make hashing linear in their size.
        // Long fields use Long.hashCode.
        return (((((((((this.giftTypeList.hashCode() * 31) + Integer.hashCode(this.selectedGiftTypeId)) * 31) + this.giftItems.hashCode()) * 31) + Long.hashCode(this.selectedGiftId)) * 31) + Boolean.hashCode(this.isGiftLoading)) * 31) + Long.hashCode(this.giftDiamondBalance);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomGiftDialogUiState)) {
            return false;
        }
        RoomGiftDialogUiState roomGiftDialogUiState = (RoomGiftDialogUiState) obj;
        // The lists are compared by their equals, which compares element by element, so a rebuilt
        // list with the same items keeps the state equal.
        return Intrinsics.areEqual(this.giftTypeList, roomGiftDialogUiState.giftTypeList) && this.selectedGiftTypeId == roomGiftDialogUiState.selectedGiftTypeId && Intrinsics.areEqual(this.giftItems, roomGiftDialogUiState.giftItems) && this.selectedGiftId == roomGiftDialogUiState.selectedGiftId && this.isGiftLoading == roomGiftDialogUiState.isGiftLoading && this.giftDiamondBalance == roomGiftDialogUiState.giftDiamondBalance;
    }

    public String toString() {
        return "RoomGiftDialogUiState(giftTypeList=" + this.giftTypeList + ", selectedGiftTypeId=" + this.selectedGiftTypeId + ", giftItems=" + this.giftItems + ", selectedGiftId=" + this.selectedGiftId + ", isGiftLoading=" + this.isGiftLoading + ", giftDiamondBalance=" + this.giftDiamondBalance + ")";
    }
}
