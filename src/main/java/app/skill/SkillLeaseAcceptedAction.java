/*
 * Carries the result of an accepted lease action as an immutable value: whether it was accepted,
 * an optional local state snapshot, star levels before and after, a five-star peak flag, an action
 * sequence number and an accepted interval. Every field except the two booleans is nullable. Only
 * state, starBefore and acceptedIntervalMs have getters; the other four fields are read only by
 * equals, hashCode and toString, which between them cover all seven fields in declaration order.
 */
package app.skill;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SkillLeaseAcceptedAction {
    private final boolean accepted;
    @org.jetbrains.annotations.Nullable()
    private final SkillLeaseLocalState state;
    @org.jetbrains.annotations.Nullable()
    private final Integer starBefore;
    @org.jetbrains.annotations.Nullable()
    private final Integer starAfter;
    private final boolean visualFiveStarPeak;
    @org.jetbrains.annotations.Nullable()
    private final Long actionSeq;
    @org.jetbrains.annotations.Nullable()
    private final Long acceptedIntervalMs;
    
    public SkillLeaseAcceptedAction(boolean accepted, @org.jetbrains.annotations.Nullable()
    SkillLeaseLocalState state, @org.jetbrains.annotations.Nullable()
    Integer starBefore, @org.jetbrains.annotations.Nullable()
    Integer starAfter, boolean visualFiveStarPeak, @org.jetbrains.annotations.Nullable()
    Long actionSeq, @org.jetbrains.annotations.Nullable()
    Long acceptedIntervalMs) {
        super();
        this.accepted = accepted;
        this.state = state;
        this.starBefore = starBefore;
        this.starAfter = starAfter;
        this.visualFiveStarPeak = visualFiveStarPeak;
        this.actionSeq = actionSeq;
        this.acceptedIntervalMs = acceptedIntervalMs;
    }
    
    /**
     * Kotlin default-argument constructor: each set bit in {@code mask} replaces that parameter with its default.
     */
    public SkillLeaseAcceptedAction(boolean accepted, SkillLeaseLocalState state, Integer starBefore,
            Integer starAfter, boolean visualFiveStarPeak, Long actionSeq, Long acceptedIntervalMs, int mask,
            DefaultConstructorMarker marker) {
        // Bit 0x1 is never tested, so accepted always comes from the argument; bits 0x2 through
        // 0x40 reset state, starBefore, starAfter, visualFiveStarPeak, actionSeq and
        // acceptedIntervalMs in that order to null or false. For example, mask 0x7E with accepted
        // true yields an accepted action whose other fields are all null or false, and the marker
        // argument is ignored.
        this(accepted, (mask & 2) != 0 ? null : state, (mask & 4) != 0 ? null : starBefore,
                (mask & 8) != 0 ? null : starAfter, (mask & 0x10) != 0 ? false : visualFiveStarPeak,
                (mask & 0x20) != 0 ? null : actionSeq, (mask & 0x40) != 0 ? null : acceptedIntervalMs);
    }
    
    @org.jetbrains.annotations.Nullable()
    public final Long getAcceptedIntervalMs() {
        return acceptedIntervalMs;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final Integer getStarBefore() {
        return starBefore;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final SkillLeaseLocalState getState() {
        return state;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkillLeaseAcceptedAction)) {
            return false;
        }
        SkillLeaseAcceptedAction that = (SkillLeaseAcceptedAction) other;
        if (accepted != that.accepted) {
            return false;
        }
        // Nullable fields are compared with Intrinsics.areEqual, so two nulls match and a null
        // never matches a non-null value; a non-null state is compared with its own equals.
        if (!Intrinsics.areEqual(state, that.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(starBefore, that.starBefore)) {
            return false;
        }
        if (!Intrinsics.areEqual(starAfter, that.starAfter)) {
            return false;
        }
        if (visualFiveStarPeak != that.visualFiveStarPeak) {
            return false;
        }
        if (!Intrinsics.areEqual(actionSeq, that.actionSeq)) {
            return false;
        }
        if (!Intrinsics.areEqual(acceptedIntervalMs, that.acceptedIntervalMs)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Folds the fields in the same order equals checks them, multiplying by 31 between each,
        // with a null field adding 0, so any two actions equal under equals hash alike.
        int result = Boolean.hashCode(accepted) * 31;
        result = (result + (state == null ? 0 : state.hashCode())) * 31;
        result = (result + (starBefore == null ? 0 : starBefore.hashCode())) * 31;
        // starAfter and visualFiveStarPeak are folded in one step here, keeping the 31 multiplier
        // between them.
        result = ((result + (starAfter == null ? 0 : starAfter.hashCode())) * 31 + Boolean.hashCode(visualFiveStarPeak)) * 31;
        result = (result + (actionSeq == null ? 0 : actionSeq.hashCode())) * 31;
        return result + (acceptedIntervalMs == null ? 0 : acceptedIntervalMs.hashCode());
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "SkillLeaseAcceptedAction(accepted=" + accepted + ", state=" + state + ", starBefore=" + starBefore
                + ", starAfter=" + starAfter + ", visualFiveStarPeak=" + visualFiveStarPeak + ", actionSeq="
                + actionSeq + ", acceptedIntervalMs=" + acceptedIntervalMs + ")";
    }
}
