/*
 * Immutable entry in the world steal list, holding owner profile data, remaining reward counts,
 * round data and protection state. Equality and hashing use all seventeen fields, so two items
 * differ if any field differs, while WorldStealActions matches items by rewardId alone. Beyond
 * accessors and value methods, the only behavior is formatRegion: it picks a region string and
 * hands it, with the caller's locale, to CountryResolver.formatWithFlag.
 */
package world;

import com.jalvivo.uniya.room.CountryResolver;

import java.util.Locale;

public final class WorldStealItem {
    /**
     * WorldStealActions drops items by this value and passes it as the SUBMIT argument.
     */
    private final long rewardId;
    /**
     * No getter exposes roundId; only equals, hashCode and toString read it.
     */
    private final long roundId;
    private final long ownerUserId;
    private final int landNum;
    private final String avatar;
    private final String nickName;
    private final String personalId;
    /**
     * sex is an int with no getter, and this file gives it no meaning.
     */
    private final int sex;
    /**
     * regCountryCode and regLocation are read only by formatRegion and the value methods.
     */
    private final String regCountryCode;
    private final String regLocation;
    /**
     * Of the four remaining counts, only remainingRedPacket has a getter; the others serve the
     * value methods alone.
     */
    private final int remainingGreen;
    private final int remainingCoin;
    private final int remainingShard;
    private final int remainingRedPacket;
    /**
     * stealCount is kept only for comparison and printing.
     */
    private final int stealCount;
    /**
     * Only state has a getter; protectedNow is read by the value methods alone.
     */
    private final StealState state;
    private final boolean protectedNow;

    /**
     * The six object parameters are null-checked in order, and the first null throws. Ints and
     * longs are stored as given, with no range checks.
     */
    public WorldStealItem(final long rewardId,
                    final long roundId,
                    final long ownerUserId,
                    final int landNum,
                    final String avatar,
                    final String nickName,
                    final String personalId,
                    final int sex,
                    final String regCountryCode,
                    final String regLocation,
                    final int remainingGreen,
                    final int remainingCoin,
                    final int remainingShard,
                    final int remainingRedPacket,
                    final int stealCount,
                    final StealState state,
                    final boolean protectedNow) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(avatar, "avatar");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nickName, "nickName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(personalId, "personalId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(regCountryCode, "regCountryCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(regLocation, "regLocation");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        this.rewardId = rewardId;
        this.roundId = roundId;
        this.ownerUserId = ownerUserId;
        this.landNum = landNum;
        this.avatar = avatar;
        this.nickName = nickName;
        this.personalId = personalId;
        this.sex = sex;
        this.regCountryCode = regCountryCode;
        this.regLocation = regLocation;
        this.remainingGreen = remainingGreen;
        this.remainingCoin = remainingCoin;
        this.remainingShard = remainingShard;
        this.remainingRedPacket = remainingRedPacket;
        this.stealCount = stealCount;
        this.state = state;
        this.protectedNow = protectedNow;
    }

    public final long getRewardId() {
        return this.rewardId;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final int getLandNum() {
        return this.landNum;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final int getRemainingRedPacket() {
        return this.remainingRedPacket;
    }

    public final long getOwnerUserId() {
        return this.ownerUserId;
    }

    public final StealState getState() {
        return this.state;
    }

    public final String getPersonalId() {
        return this.personalId;
    }

    /**
     * regLocation 为空白时回退到注册国家码。
     */
    public final String formatRegion(final Locale locale) {
        // The locale must be non-null and is passed through unchanged to formatWithFlag.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "locale");
        // isBlank treats empty and whitespace-only text alike, so a regLocation of "  " with
        // regCountryCode "FR" passes "FR" to formatWithFlag.
        return CountryResolver.INSTANCE.formatWithFlag(kotlin.text.StringsKt.isBlank(this.regLocation) ? this.regCountryCode : regLocation, locale);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WorldStealItem)) return false;
        final WorldStealItem other = (WorldStealItem) o;
        // Primitive fields are compared with !=, strings with the null-aware areEqual, and state
        // as an enum by reference.
        if (this.rewardId != other.rewardId) return false;
        if (this.roundId != other.roundId) return false;
        if (this.ownerUserId != other.ownerUserId) return false;
        if (this.landNum != other.landNum) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.avatar, other.avatar)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nickName, other.nickName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.personalId, other.personalId)) return false;
        if (this.sex != other.sex) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.regCountryCode, other.regCountryCode)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.regLocation, other.regLocation)) return false;
        if (this.remainingGreen != other.remainingGreen) return false;
        if (this.remainingCoin != other.remainingCoin) return false;
        if (this.remainingShard != other.remainingShard) return false;
        if (this.remainingRedPacket != other.remainingRedPacket) return false;
        if (this.stealCount != other.stealCount) return false;
        if (this.state != other.state) return false;
        if (this.protectedNow != other.protectedNow) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 31 in declaration order, and int overflow simply
        // wraps, as usual for hash codes.
        int result = java.lang.Long.hashCode(this.rewardId);
        result = 31 * result + java.lang.Long.hashCode(this.roundId);
        result = 31 * result + java.lang.Long.hashCode(this.ownerUserId);
        result = 31 * result + Integer.hashCode(this.landNum);
        result = 31 * result + this.avatar.hashCode();
        result = 31 * result + this.nickName.hashCode();
        result = 31 * result + this.personalId.hashCode();
        result = 31 * result + Integer.hashCode(this.sex);
        result = 31 * result + this.regCountryCode.hashCode();
        result = 31 * result + this.regLocation.hashCode();
        result = 31 * result + Integer.hashCode(this.remainingGreen);
        result = 31 * result + Integer.hashCode(this.remainingCoin);
        result = 31 * result + Integer.hashCode(this.remainingShard);
        result = 31 * result + Integer.hashCode(this.remainingRedPacket);
        result = 31 * result + Integer.hashCode(this.stealCount);
        result = 31 * result + this.state.hashCode();
        result = 31 * result + java.lang.Boolean.hashCode(this.protectedNow);
        return result;
    }



    @Override
    public String toString() {
        // Lists all seventeen fields in declaration order.
        return "WorldStealItem(rewardId=" + this.rewardId + ", roundId=" + this.roundId + ", ownerUserId=" + this.ownerUserId + ", landNum=" + this.landNum + ", avatar=" + this.avatar + ", nickName=" + this.nickName + ", personalId=" + this.personalId + ", sex=" + this.sex + ", regCountryCode=" + this.regCountryCode + ", regLocation=" + this.regLocation + ", remainingGreen=" + this.remainingGreen + ", remainingCoin=" + this.remainingCoin + ", remainingShard=" + this.remainingShard + ", remainingRedPacket=" + this.remainingRedPacket + ", stealCount=" + this.stealCount + ", state=" + this.state + ", protectedNow=" + this.protectedNow + ")";
    }
}
