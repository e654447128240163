/*
 * Immutable value for one applicant in a seat-apply list, made of four strings, with equality and
 * hashing over all four fields and a labelled string form.
 */
package app.room.dialog;

import kotlin.jvm.internal.Intrinsics;

public record RoomSeatApplyListItemState(
    String userId,
    String nickname,
    String avatar,
    String personalId
) {
	/**
	 * The compact constructor rejects a null in any field, which hashCode depends on because it
	 * calls hashCode on each field directly.
	 */
	public RoomSeatApplyListItemState {
		Intrinsics.checkNotNullParameter(userId, "userId");
		Intrinsics.checkNotNullParameter(nickname, "nickname");
		Intrinsics.checkNotNullParameter(avatar, "avatar");
		Intrinsics.checkNotNullParameter(personalId, "personalId");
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
		if (!Intrinsics.areEqual(userId, other.userId)) {
			return false;
		}
		if (!Intrinsics.areEqual(nickname, other.nickname)) {
			return false;
		}
		if (!Intrinsics.areEqual(avatar, other.avatar)) {
			return false;
		}
		if (!Intrinsics.areEqual(personalId, other.personalId)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Fields are combined in declaration order with multiplier 31, so records with equal
		// fields always give equal hashes.
		return ((userId.hashCode() * 31 + nickname.hashCode()) * 31 + avatar.hashCode()) * 31 + personalId.hashCode();
	}

	@Override
	public String toString() {
		return "RoomSeatApplyListItemState(userId=" + userId + ", nickname=" + nickname + ", avatar=" + avatar
				+ ", personalId=" + personalId + ")";
	}
}
