/*
 * Snapshots the local view of a skill under a lease: its stage and star position, experience
 * within the stage, level, displayed success rate and down streak, an optional breakthrough offer
 * id, a progress state, crystal balances and the sequence number accepted so far. Instances never
 * change after construction; copy and copy$default produce a new instance with chosen fields
 * replaced. equals and hashCode cover all thirteen fields in declaration order, so two snapshots
 * are equal only when every field matches.
 */
package app.skill;

import kotlin.jvm.internal.Intrinsics;
import com.jalvivo.uniya.network.basbean.SkillProgressState;

public final class SkillLeaseLocalState {
    private final int skillId;
    private final int stateRevision;
    private final int stageNo;
    private final int starLevel;
    /**
     * stageExp and stageRequiredExp are stored as given; nothing in this class checks that
     * stageExp stays at or below stageRequiredExp.
     */
    private final int stageExp;
    private final int stageRequiredExp;
    private final int levelVal;
    private final int displayedSuccessRateBps;
    private final int successRateDownStreak;
    /**
     * The only nullable field; null means no offer id is held, and equals treats two null ids as
     * equal.
     */
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String breakthroughOfferId;
    @org.jetbrains.annotations.NotNull()
    private final SkillProgressState progressState;
    @org.jetbrains.annotations.NotNull()
    private final SkillGrowthBalances balances;
    /**
     * Compared and hashed like every other field, so two snapshots that differ only in this
     * sequence are unequal.
     */
    private final long acceptedThroughSeq;
    
    public SkillLeaseLocalState(int skillId, int stateRevision, int stageNo, int starLevel, int stageExp, int stageRequiredExp, int levelVal, int displayedSuccessRateBps, int successRateDownStreak, @org.jetbrains.annotations.Nullable()
    java.lang.String breakthroughOfferId, @org.jetbrains.annotations.NotNull()
    SkillProgressState progressState, @org.jetbrains.annotations.NotNull()
    SkillGrowthBalances balances, long acceptedThroughSeq) {
        super();
        this.skillId = skillId;
        this.stateRevision = stateRevision;
        this.stageNo = stageNo;
        this.starLevel = starLevel;
        this.stageExp = stageExp;
        this.stageRequiredExp = stageRequiredExp;
        this.levelVal = levelVal;
        this.displayedSuccessRateBps = displayedSuccessRateBps;
        this.successRateDownStreak = successRateDownStreak;
        this.breakthroughOfferId = breakthroughOfferId;
        this.progressState = progressState;
        this.balances = balances;
        this.acceptedThroughSeq = acceptedThroughSeq;
    }
    
    /**
     * Kotlin default-argument copy: each set bit in {@code mask} keeps the corresponding value of {@code state}.
     */
    public static SkillLeaseLocalState copy$default(SkillLeaseLocalState state, int skillId, int stateRevision, int stageNo, int starLevel, int stageExp, int stageRequiredExp, int levelVal, int displayedSuccessRateBps, int successRateDownStreak, java.lang.String breakthroughOfferId,
    SkillProgressState progressState, SkillGrowthBalances balances, long acceptedThroughSeq, int mask, java.lang.Object marker) {
        // Bits 0x1 through 0x1000 map to the thirteen parameters in declaration order, and a set
        // bit keeps the field from state instead of the passed value. For example, mask 0x1FFD
        // sets every bit except 0x2, so the result differs from state only in stateRevision. The
        // marker is ignored, and a null state throws NullPointerException at the copy call.
        return state.copy((mask & 1) != 0 ? state.skillId : skillId, (mask & 2) != 0 ? state.stateRevision : stateRevision,
                (mask & 4) != 0 ? state.stageNo : stageNo, (mask & 8) != 0 ? state.starLevel : starLevel,
                (mask & 0x10) != 0 ? state.stageExp : stageExp,
                (mask & 0x20) != 0 ? state.stageRequiredExp : stageRequiredExp,
                (mask & 0x40) != 0 ? state.levelVal : levelVal,
                (mask & 0x80) != 0 ? state.displayedSuccessRateBps : displayedSuccessRateBps,
                (mask & 0x100) != 0 ? state.successRateDownStreak : successRateDownStreak,
                (mask & 0x200) != 0 ? state.breakthroughOfferId : breakthroughOfferId,
                (mask & 0x400) != 0 ? state.progressState : progressState,
                (mask & 0x800) != 0 ? state.balances : balances,
                (mask & 0x1000) != 0 ? state.acceptedThroughSeq : acceptedThroughSeq);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final SkillLeaseLocalState copy(int skillId, int stateRevision, int stageNo, int starLevel, int stageExp, int stageRequiredExp, int levelVal, int displayedSuccessRateBps, int successRateDownStreak, @org.jetbrains.annotations.Nullable()
    java.lang.String breakthroughOfferId, @org.jetbrains.annotations.NotNull()
    SkillProgressState progressState, @org.jetbrains.annotations.NotNull()
    SkillGrowthBalances balances, long acceptedThroughSeq) {
        // Builds a fresh instance rather than changing this one; progressState and balances are
        // passed by reference, so the copy and the original hold the same objects.
        return new SkillLeaseLocalState(skillId, stateRevision, stageNo, starLevel, stageExp, stageRequiredExp,
                levelVal, displayedSuccessRateBps, successRateDownStreak, breakthroughOfferId, progressState, balances,
                acceptedThroughSeq);
    }
    
    public final long getAcceptedThroughSeq() {
        return acceptedThroughSeq;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final SkillGrowthBalances getBalances() {
        return balances;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getBreakthroughOfferId() {
        return breakthroughOfferId;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkillLeaseLocalState)) {
            return false;
        }
        SkillLeaseLocalState that = (SkillLeaseLocalState) other;
        // Fields are checked one at a time in declaration order, and the first mismatch returns
        // false.
        if (skillId != that.skillId) {
            return false;
        }
        if (stateRevision != that.stateRevision) {
            return false;
        }
        if (stageNo != that.stageNo) {
            return false;
        }
        if (starLevel != that.starLevel) {
            return false;
        }
        if (stageExp != that.stageExp) {
            return false;
        }
        if (stageRequiredExp != that.stageRequiredExp) {
            return false;
        }
        if (levelVal != that.levelVal) {
            return false;
        }
        if (displayedSuccessRateBps != that.displayedSuccessRateBps) {
            return false;
        }
        if (successRateDownStreak != that.successRateDownStreak) {
            return false;
        }
        if (!Intrinsics.areEqual(breakthroughOfferId, that.breakthroughOfferId)) {
            return false;
        }
        // progressState is compared by reference with !=, not with equals, while hashCode below
        // uses its hashCode.
        if (progressState != that.progressState) {
            return false;
        }
        // balances is compared through its equals, so two snapshots holding separate but equal
        // balance objects still match.
        if (!Intrinsics.areEqual(balances, that.balances)) {
            return false;
        }
        return acceptedThroughSeq == that.acceptedThroughSeq;
    }
    
    public final int getDisplayedSuccessRateBps() {
        return displayedSuccessRateBps;
    }
    
    public final int getLevelVal() {
        return levelVal;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final SkillProgressState getProgressState() {
        return progressState;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // The nine int fields are chained first with a 31 multiplier, and the trailing * 31 leaves
        // room for the next term.
        int result = ((((((((Integer.hashCode(skillId) * 31 + Integer.hashCode(stateRevision)) * 31
                + Integer.hashCode(stageNo)) * 31 + Integer.hashCode(starLevel)) * 31 + Integer.hashCode(stageExp)) * 31
                + Integer.hashCode(stageRequiredExp)) * 31 + Integer.hashCode(levelVal)) * 31
                + Integer.hashCode(displayedSuccessRateBps)) * 31 + Integer.hashCode(successRateDownStreak)) * 31;
        // A null breakthroughOfferId contributes 0; the long sequence goes through Long.hashCode,
        // which folds its high and low halves together.
        return (((result + (breakthroughOfferId == null ? 0 : breakthroughOfferId.hashCode())) * 31
                + progressState.hashCode()) * 31 + balances.hashCode()) * 31 + Long.hashCode(acceptedThroughSeq);
    }
    
    public final int getSkillId() {
        return skillId;
    }
    
    public final int getStageExp() {
        return stageExp;
    }
    
    public final int getStageNo() {
        return stageNo;
    }
    
    public final int getStageRequiredExp() {
        return stageRequiredExp;
    }
    
    public final int getStarLevel() {
        return starLevel;
    }
    
    public final int getStateRevision() {
        return stateRevision;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        // Lists every field by name in declaration order, rendering a null offer id as the text
        // null and the balances through their own toString.
        return "SkillLeaseLocalState(skillId=" + skillId + ", stateRevision=" + stateRevision + ", stageNo=" + stageNo
                + ", starLevel=" + starLevel + ", stageExp=" + stageExp + ", stageRequiredExp=" + stageRequiredExp
                + ", levelVal=" + levelVal + ", displayedSuccessRateBps=" + displayedSuccessRateBps
                + ", successRateDownStreak=" + successRateDownStreak + ", breakthroughOfferId=" + breakthroughOfferId
                + ", progressState=" + progressState + ", balances=" + balances + ", acceptedThroughSeq="
                + acceptedThroughSeq + ")";
    }
}
