package app.room.dialog;

import Ca.Intrinsics;

/**
 * Data for one seat application entry. Equality and hashing cover all four fields.
 */
public record RoomSeatApplyListItemState(
    String userId,
    String nickname,
    String avatar,
    String personalId
) {
	public RoomSeatApplyListItemState {
		Intrinsics.h(userId, "userId");
		Intrinsics.h(nickname, "nickname");
		Intrinsics.h(avatar, "avatar");
		Intrinsics.h(personalId, "personalId");
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof RoomSeatApplyListItemState)) {
			return false;
		}
		RoomSeatApplyListItemState other = (RoomSeatApplyListItemState) o;
		if (!Intrinsics.c(userId, other.userId)) {
			return false;
		}
		if (!Intrinsics.c(nickname, other.nickname)) {
			return false;
		}
		if (!Intrinsics.c(avatar, other.avatar)) {
			return false;
		}
		if (!Intrinsics.c(personalId, other.personalId)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Every field is dereferenced, so a null component throws NullPointerException here.
		// Fields combine in declaration order with multiplier 31, matching the fields equals
		// compares.
		return ((userId.hashCode() * 31 + nickname.hashCode()) * 31 + avatar.hashCode()) * 31 + personalId.hashCode();
	}

	@Override
	public String toString() {
		return "RoomSeatApplyListItemState(userId=" + userId + ", nickname=" + nickname + ", avatar=" + avatar
				+ ", personalId=" + personalId + ")";
	}
}
