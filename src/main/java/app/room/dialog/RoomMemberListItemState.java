/*
 * Holds one room member's display data as an immutable value: two ids, a nickname, an avatar, a
 * speaking flag, an optional sex code, two honorary URLs, a frame URL and a name-style number. The
 * constructors reject a null in any String field, but sex may be null. equals, hashCode and
 * toString all read the same ten fields. Two instances with equal fields therefore compare equal,
 * hash alike and print alike.
 */
package app.room.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RoomMemberListItemState {
    private final String avatar;
    private final int colorfulNameStyle;
    private final String honoraryAnimationUrl;
    private final String honoraryImageUrl;
    private final boolean isSpeaking;
    private final String memberId;
    private final String nickname;
    private final String personalId;
    private final String personalIdFrameUrl;
    /**
     * The only nullable field. equals treats two nulls as equal, and hashCode maps null to 0.
     */
    private final Integer sex;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomMemberListItemState)) {
            return false;
        }
        RoomMemberListItemState other = (RoomMemberListItemState) obj;
        // Primitive fields are compared with ==. Intrinsics.areEqual compares by equals and
        // tolerates null, which matters only for sex, since the String fields are checked non-null
        // at construction. Any field added here must also be added to hashCode, or equal objects
        // could hash differently.
        return Intrinsics.areEqual(this.memberId, other.memberId) && Intrinsics.areEqual(this.personalId, other.personalId) && Intrinsics.areEqual(this.nickname, other.nickname) && Intrinsics.areEqual(this.avatar, other.avatar) && this.isSpeaking == other.isSpeaking && Intrinsics.areEqual(this.sex, other.sex) && Intrinsics.areEqual(this.honoraryImageUrl, other.honoraryImageUrl) && Intrinsics.areEqual(this.honoraryAnimationUrl, other.honoraryAnimationUrl) && Intrinsics.areEqual(this.personalIdFrameUrl, other.personalIdFrameUrl) && this.colorfulNameStyle == other.colorfulNameStyle;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final int getColorfulNameStyle() {
        return this.colorfulNameStyle;
    }

    public final String getHonoraryAnimationUrl() {
        return this.honoraryAnimationUrl;
    }

    public final String getHonoraryImageUrl() {
        return this.honoraryImageUrl;
    }

    public final String getMemberId() {
        return this.memberId;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getPersonalId() {
        return this.personalId;
    }

    public final String getPersonalIdFrameUrl() {
        return this.personalIdFrameUrl;
    }

    public final Integer getSex() {
        return this.sex;
    }

    public int hashCode() {
        // Folds the fields in declaration order as h = h * 31 + fieldHash. Example: if every
        // earlier term contributed 0 and colorfulNameStyle were 3, the result would be 3. The
        // String fields call hashCode directly, relying on the constructor's non-null checks.
        // Overflow simply wraps.
        int result = ((((((((((((this.memberId.hashCode() * 31) + this.personalId.hashCode()) * 31) + this.nickname.hashCode()) * 31) + this.avatar.hashCode()) * 31) + Boolean.hashCode(this.isSpeaking)) * 31) + (this.sex == null ? 0 : this.sex.hashCode())) * 31) + this.honoraryImageUrl.hashCode()) * 31;
        // Finishes the fold with the last two String fields and colorfulNameStyle, which is added
        // without a final multiply.
        return ((((result + this.honoraryAnimationUrl.hashCode()) * 31) + this.personalIdFrameUrl.hashCode()) * 31) + Integer.hashCode(this.colorfulNameStyle);
    }

    public final boolean isSpeaking() {
        return this.isSpeaking;
    }

    public String toString() {
        // Reads each field into a local, then concatenates them as
        // "RoomMemberListItemState(memberId=…, …, colorfulNameStyle=…)". A null sex prints as
        // "null".
        String memberId = this.memberId;
        String personalId = this.personalId;
        String nickname = this.nickname;
        String avatar = this.avatar;
        boolean isSpeaking = this.isSpeaking;
        Integer sex = this.sex;
        String honoraryImageUrl = this.honoraryImageUrl;
        String honoraryAnimationUrl = this.honoraryAnimationUrl;
        String personalIdFrameUrl = this.personalIdFrameUrl;
        int colorfulNameStyle = this.colorfulNameStyle;
        return "RoomMemberListItemState(memberId=" + memberId + ", personalId=" + personalId + ", nickname=" + nickname + ", avatar=" + avatar + ", isSpeaking=" + isSpeaking + ", sex=" + sex + ", honoraryImageUrl=" + honoraryImageUrl + ", honoraryAnimationUrl=" + honoraryAnimationUrl + ", personalIdFrameUrl=" + personalIdFrameUrl + ", colorfulNameStyle=" + colorfulNameStyle + ")";
    }

    public RoomMemberListItemState(String memberId, String personalId, String nickname, String avatar, boolean isSpeaking, Integer sex, String honoraryImageUrl, String honoraryAnimationUrl, String personalIdFrameUrl, int colorfulNameStyle) {
        // Each String parameter is checked before any field is set, so a null fails the call with
        // the parameter's name and no half-built object escapes.
        Intrinsics.checkNotNullParameter(memberId, "memberId");
        Intrinsics.checkNotNullParameter(personalId, "personalId");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(honoraryImageUrl, "honoraryImageUrl");
        Intrinsics.checkNotNullParameter(honoraryAnimationUrl, "honoraryAnimationUrl");
        Intrinsics.checkNotNullParameter(personalIdFrameUrl, "personalIdFrameUrl");
        this.memberId = memberId;
        this.personalId = personalId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.isSpeaking = isSpeaking;
        this.sex = sex;
        this.honoraryImageUrl = honoraryImageUrl;
        this.honoraryAnimationUrl = honoraryAnimationUrl;
        this.personalIdFrameUrl = personalIdFrameUrl;
        this.colorfulNameStyle = colorfulNameStyle;
    }

    // Bits of mask select which arguments fall back to their defaults.
    public RoomMemberListItemState(String memberId, String personalId, String nickname, String avatar, boolean isSpeaking, Integer sex, String honoraryImageUrl, String honoraryAnimationUrl, String personalIdFrameUrl, int colorfulNameStyle, int mask, DefaultConstructorMarker marker) {
        // Each bit maps to one parameter in order: 1 is memberId, 2 personalId, and so on up to
        // 512 for colorfulNameStyle. Example: mask 33 (1 + 32) gives memberId "" and sex null, and
        // keeps every other argument as passed. Defaulted Strings become "", so the non-null
        // checks in the main constructor still pass. The marker argument only separates this
        // signature from the main constructor.
        this((mask & 1) != 0 ? "" : memberId, (mask & 2) != 0 ? "" : personalId, (mask & 4) != 0 ? "" : nickname, (mask & 8) != 0 ? "" : avatar, (mask & 16) != 0 ? false : isSpeaking, (mask & 32) != 0 ? null : sex, (mask & 64) != 0 ? "" : honoraryImageUrl, (mask & 128) != 0 ? "" : honoraryAnimationUrl, (mask & 256) != 0 ? "" : personalIdFrameUrl, (mask & 512) != 0 ? 0 : colorfulNameStyle);
    }
}
