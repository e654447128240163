/*
 * Immutable description of a chat group: two string ids, an integer type, a string type and a
 * country, with equality, hashing and the string form over all five fields. groupId has no getter
 * but still takes part in equality.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class GroupInfo {
    private final String txGroupId;
    private final String groupId;
    private final int groupType;
    private final String txGroupType;
    private final String country;

    /**
     * All four strings are null-checked; groupType may be any int.
     */
    public GroupInfo(String txGroupId, String groupId, int groupType, String txGroupType, String country) {
        Intrinsics.checkNotNullParameter(txGroupId, "txGroupId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(txGroupType, "txGroupType");
        Intrinsics.checkNotNullParameter(country, "country");
        this.txGroupId = txGroupId;
        this.groupId = groupId;
        this.groupType = groupType;
        this.txGroupType = txGroupType;
        this.country = country;
    }

    public final String getCountry() {
        return this.country;
    }

    public final int getGroupType() {
        return this.groupType;
    }

    public final String getTxGroupId() {
        return this.txGroupId;
    }

    public final String getTxGroupType() {
        return this.txGroupType;
    }

    @Override
    public boolean equals(Object obj) {
        // Checks fields in declaration order and returns at the first difference, so two groups
        // with the same txGroupId but different groupId are unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupInfo)) {
            return false;
        }
        GroupInfo groupInfo = (GroupInfo) obj;
        if (!Intrinsics.areEqual(this.txGroupId, groupInfo.txGroupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupId, groupInfo.groupId)) {
            return false;
        }
        if (this.groupType != groupInfo.groupType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.txGroupType, groupInfo.txGroupType)) {
            return false;
        }
        if (Intrinsics.areEqual(this.country, groupInfo.country)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // No null branches are needed, since the constructor checked every string field.
        return (((((((this.txGroupId.hashCode() * 31) + this.groupId.hashCode()) * 31) + Integer.hashCode(this.groupType)) * 31) + this.txGroupType.hashCode()) * 31) + this.country.hashCode();
    }

    @Override
    public String toString() {
        return "GroupInfo(txGroupId=" + this.txGroupId + ", groupId=" + this.groupId + ", groupType=" + this.groupType + ", txGroupType=" + this.txGroupType + ", country=" + this.country + ")";
    }
}
