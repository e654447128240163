/*
 * Describes one candidate gift receiver by id, nickname and avatar, plus a selected flag, as an
 * immutable value. Changes go through copy or copy$default, which build new instances instead of
 * mutating this one. equals and hashCode include selected, so toggling it yields an unequal item.
 */
package app.room.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RoomGiftReceiverItem {
    private final String avatar;
    private final String nickname;
    private final boolean selected;
    private final String userId;

    public RoomGiftReceiverItem(String userId, String nickname, String avatar, boolean selected) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        this.userId = userId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.selected = selected;
    }

    /**
     * Each set bit in mask keeps the original's value for that argument: 1 for userId, 2 for
     * nickname, 4 for avatar and 8 for selected. For example, mask 7 with selected true returns
     * the same person marked as selected.
     */
    public static RoomGiftReceiverItem copy$default(RoomGiftReceiverItem roomGiftReceiverItem, String userId, String nickname, String avatar, boolean selected, int mask, Object marker) {
        if ((mask & 1) != 0) {
            userId = roomGiftReceiverItem.userId;
        }
        if ((mask & 2) != 0) {
            nickname = roomGiftReceiverItem.nickname;
        }
        if ((mask & 4) != 0) {
            avatar = roomGiftReceiverItem.avatar;
        }
        if ((mask & 8) != 0) {
            selected = roomGiftReceiverItem.selected;
        }
        return roomGiftReceiverItem.copy(userId, nickname, avatar, selected);
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    /**
     * The null checks run before construction and the constructor checks again, so a null argument
     * throws from this method.
     */
    public final RoomGiftReceiverItem copy(String userId, String nickname, String avatar, boolean selected) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        return new RoomGiftReceiverItem(userId, nickname, avatar, selected);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomGiftReceiverItem)) {
            return false;
        }
        RoomGiftReceiverItem roomGiftReceiverItem = (RoomGiftReceiverItem) obj;
        return Intrinsics.areEqual(this.userId, roomGiftReceiverItem.userId) && Intrinsics.areEqual(this.nickname, roomGiftReceiverItem.nickname) && Intrinsics.areEqual(this.avatar, roomGiftReceiverItem.avatar) && this.selected == roomGiftReceiverItem.selected;
    }

    @Override
    public int hashCode() {
        // Folds the same four values that equals compares. Boolean.hashCode gives 1231 for true
        // and 1237 for false.
        return (((((this.userId.hashCode() * 31) + this.nickname.hashCode()) * 31) + this.avatar.hashCode()) * 31) + Boolean.hashCode(this.selected);
    }

    @Override
    public String toString() {
        return "RoomGiftReceiverItem(userId=" + this.userId + ", nickname=" + this.nickname + ", avatar=" + this.avatar + ", selected=" + this.selected + ")";
    }

    public final String getNickname() {
        return this.nickname;
    }

    /**
     * Mask bits choose defaults instead of arguments: bit 1 gives an empty userId, 2 an empty
     * nickname, 4 an empty avatar and 8 an unselected item. For example, mask 15 builds an item
     * with three empty strings and selected false, whatever was passed.
     */
    public RoomGiftReceiverItem(String userId, String nickname, String avatar, boolean selected, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : userId, (mask & 2) != 0 ? "" : nickname, (mask & 4) != 0 ? "" : avatar, (mask & 8) != 0 ? false : selected);
    }
}
