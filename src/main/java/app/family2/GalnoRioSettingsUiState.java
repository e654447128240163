/*
 * Holds an immutable snapshot of a group chat's settings screen: the group id, the pin,
 * mute-notification and mute-all switches, the viewer's owner and admin flags, and a loading flag.
 * Changes come from building new instances through copy or copy$default, whose bitmask selects
 * which fields keep their current value. The bitmask constructor defaults groupId to the empty
 * string and every flag to false. equals and hashCode both cover all seven fields, so snapshots
 * with identical values compare equal and hash alike.
 */
package app.family2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * UI 状态：家庭群聊天设置
 *
 * @property groupId 群聊 ID
 * @property isPinned 是否置顶
 * @property isMuteNotify 是否免打扰（消息免打扰）
 * @property isMuteAll 是否全员禁言
 * @property isOwner 是否是群主
 * @property isAdmin 是否是管理员
 * @property isLoading 是否加载中
 */
public final /* data */ class GalnoRioSettingsUiState {
    /**
     * Fields are declared in a different order from the constructor parameters; the constructor,
     * copy, toString, hashCode and equals all follow the parameter order.
     */
    private final String groupId;
    private final boolean isAdmin;
    private final boolean isLoading;
    private final boolean isMuteAll;
    private final boolean isMuteNotify;
    private final boolean isOwner;
    private final boolean isPinned;

    public GalnoRioSettingsUiState(String groupId, boolean isPinned, boolean isMuteNotify, boolean isMuteAll, boolean isOwner, boolean isAdmin, boolean isLoading) {
        // Only groupId is null-checked, and a null throws before any field is set; the six flags
        // are primitives and cannot be null.
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        this.groupId = groupId;
        this.isPinned = isPinned;
        this.isMuteNotify = isMuteNotify;
        this.isMuteAll = isMuteAll;
        this.isOwner = isOwner;
        this.isAdmin = isAdmin;
        this.isLoading = isLoading;
    }

    public /* synthetic */ GalnoRioSettingsUiState(String groupId, boolean isPinned, boolean isMuteNotify, boolean isMuteAll, boolean isOwner, boolean isAdmin, boolean isLoading, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // A set bit in i swaps the matching argument for its default, from 1 for groupId to 64 for
        // isLoading. For example, i = 127 sets all seven bits and yields an empty groupId with
        // every flag false, whatever the arguments were.
        this((i & 1) != 0 ? "" : groupId, (i & 2) != 0 ? false : isPinned, (i & 4) != 0 ? false : isMuteNotify, (i & 8) != 0 ? false : isMuteAll, (i & 16) != 0 ? false : isOwner, (i & 32) != 0 ? false : isAdmin, (i & 64) != 0 ? false : isLoading);
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final boolean isPinned() {
        return this.isPinned;
    }

    public final boolean isMuteNotify() {
        return this.isMuteNotify;
    }

    public final boolean isMuteAll() {
        return this.isMuteAll;
    }

    public final boolean isOwner() {
        return this.isOwner;
    }

    public final boolean isAdmin() {
        return this.isAdmin;
    }

    public final GalnoRioSettingsUiState copy(String groupId, boolean isPinned, boolean isMuteNotify, boolean isMuteAll, boolean isOwner, boolean isAdmin, boolean isLoading) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        return new GalnoRioSettingsUiState(groupId, isPinned, isMuteNotify, isMuteAll, isOwner, isAdmin, isLoading);
    }

    public static /* synthetic */ GalnoRioSettingsUiState copy$default(GalnoRioSettingsUiState galnoRioSettingsUiState, String groupId, boolean isPinned, boolean isMuteNotify, boolean isMuteAll, boolean isOwner, boolean isAdmin, boolean isLoading, int i, Object obj) {
        // A set bit keeps the receiver's value and a clear bit takes the argument. For example, i
        // = 125 keeps every field except isPinned (bit 2), so the copy differs only in the pin
        // flag.
        if ((i & 1) != 0) {
            groupId = galnoRioSettingsUiState.groupId;
        }
        if ((i & 2) != 0) {
            isPinned = galnoRioSettingsUiState.isPinned;
        }
        if ((i & 4) != 0) {
            isMuteNotify = galnoRioSettingsUiState.isMuteNotify;
        }
        if ((i & 8) != 0) {
            isMuteAll = galnoRioSettingsUiState.isMuteAll;
        }
        if ((i & 16) != 0) {
            isOwner = galnoRioSettingsUiState.isOwner;
        }
        if ((i & 32) != 0) {
            isAdmin = galnoRioSettingsUiState.isAdmin;
        }
        if ((i & 64) != 0) {
            isLoading = galnoRioSettingsUiState.isLoading;
        }
        return galnoRioSettingsUiState.copy(groupId, isPinned, isMuteNotify, isMuteAll, isOwner, isAdmin, isLoading);
    }

    public String toString() {
        return "GalnoRioSettingsUiState(groupId=" + this.groupId + ", isPinned=" + this.isPinned + ", isMuteNotify=" + this.isMuteNotify + ", isMuteAll=" + this.isMuteAll + ", isOwner=" + this.isOwner + ", isAdmin=" + this.isAdmin + ", isLoading=" + this.isLoading + ")";
    }

    public int hashCode() {
        // Uses the same multiply-by-31 fold over the parameter order as equals compares, so equal
        // states always hash alike.
        return (((((this.groupId.hashCode() * 31 + Boolean.hashCode(this.isPinned)) * 31 + Boolean.hashCode(this.isMuteNotify)) * 31 + Boolean.hashCode(this.isMuteAll))
                * 31 + Boolean.hashCode(this.isOwner)) * 31 + Boolean.hashCode(this.isAdmin)) * 31 + Boolean.hashCode(this.isLoading);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GalnoRioSettingsUiState)) {
            return false;
        }
        GalnoRioSettingsUiState galnoRioSettingsUiState = (GalnoRioSettingsUiState) other;
        // groupId compares through Intrinsics.areEqual and each flag with ==, so two states are
        // equal only when all seven values match.
        return Intrinsics.areEqual(this.groupId, galnoRioSettingsUiState.groupId) && this.isPinned == galnoRioSettingsUiState.isPinned && this.isMuteNotify == galnoRioSettingsUiState.isMuteNotify && this.isMuteAll == galnoRioSettingsUiState.isMuteAll && this.isOwner == galnoRioSettingsUiState.isOwner && this.isAdmin == galnoRioSettingsUiState.isAdmin && this.isLoading == galnoRioSettingsUiState.isLoading;
    }
}
