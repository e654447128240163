/*
 * Immutable value type for one gift category, holding a sort position, a type id and a name;
 * typeName must be non-null.
 */
package app.room.compose;

import kotlin.jvm.internal.Intrinsics;

public final class RoomGiftTypeItem {
    private final int sortId;
    private final int typeId;
    private final String typeName;

    /**
     * The two ints are stored unchecked, so zero and negative values are accepted.
     */
    public RoomGiftTypeItem(int sortId, int typeId, String typeName) {
        Intrinsics.checkNotNullParameter(typeName, "typeName");
        this.sortId = sortId;
        this.typeId = typeId;
        this.typeName = typeName;
    }

    public final int getTypeId() {
        return this.typeId;
    }

    public final String getTypeName() {
        return this.typeName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RoomGiftTypeItem)) return false;
        RoomGiftTypeItem other = (RoomGiftTypeItem) o;
        // sortId is part of equality, so two entries with the same typeId and typeName but a
        // different sortId are unequal; hashCode folds in the same three fields.
        if (this.sortId != other.sortId) return false;
        if (this.typeId != other.typeId) return false;
        return Intrinsics.areEqual(this.typeName, other.typeName);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.sortId);
        result = 31 * result + Integer.hashCode(this.typeId);
        result = 31 * result + this.typeName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "RoomGiftTypeItem(" +
            "sortId=" + this.sortId + ", " +
            "typeId=" + this.typeId + ", " +
            "typeName=" + this.typeName + ")";
    }
}
