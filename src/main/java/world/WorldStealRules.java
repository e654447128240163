/*
 * Pure decision functions over round ids, quota and plot flags; nothing is stored, so every result
 * depends only on the arguments. A non-positive activeRoundId makes isSameActiveRound and
 * isStealable false and makes decideStealOutcome return NOTHING. planAction joins these rules: it
 * takes the own-plot path from OwnPlotState flags and the other-plot path through
 * decideStealOutcome.
 */
package world;

import kotlin.NoWhenBranchMatchedException;

public final class WorldStealRules {
    public static final WorldStealRules INSTANCE = new WorldStealRules();

    private WorldStealRules() {
    }


    public final boolean isSameActiveRound(long activeRoundId, long roundId) {
        // For example, (5, 5) gives true, (5, 6) gives false, and (0, 0) gives false because round
        // 0 never counts.
        return activeRoundId > 0 && activeRoundId == roundId;
    }


    public final StealDecision decideStealOutcome(long activeRoundId, long targetRoundId, long currentRoundId) {
        if (activeRoundId <= 0) return StealDecision.NOTHING;
        // For example, active 3, target 7 and current 6 give NOT_MATURED, while a target of 6 or
        // lower gives TRY_STEAL.
        if (targetRoundId > currentRoundId) return StealDecision.NOT_MATURED;
        return StealDecision.TRY_STEAL;
    }


    public final boolean isQuotaExhausted(final WorldStealQuota quota) {
        // Only exactly zero counts; a null quota or a negative remaining returns false.
        return quota != null && quota.getRemaining() == 0;
    }


    public final boolean isStealable(final boolean protectedNow, final long activeRoundId) {
        // For example, protectedNow=false with activeRoundId 4 is stealable, while activeRoundId 0
        // is not, whatever the flag.
        return !protectedNow && activeRoundId > 0;
    }

    /**
     * Outcome of decideStealOutcome; planAction maps each value to a PlotAction.
     */
    public enum StealDecision {
        NOTHING,
        NOT_MATURED,
        TRY_STEAL
    }

    /**
     * null 表示校验失败，0 表示需要先成为好友。
     */
    public final FriendCheckResult friendCheckResult(final Integer friendCheck) {
        if (friendCheck == null) return FriendCheckResult.CHECK_FAILED;
        // Any non-null value other than 0, including negatives, yields ALLOWED.
        return friendCheck == 0 ? FriendCheckResult.NEED_FRIEND : FriendCheckResult.ALLOWED;
    }

    public enum FriendCheckResult {
        ALLOWED,
        NEED_FRIEND,
        CHECK_FAILED
    }

    /**
     * 自己的地块：roundId>0 时看轮次是否成熟，否则看树是否成熟。
     */
    public final PlotAction planAction(final boolean isOwn,
                             final OwnPlotState own,
                             final long activeRoundId,
                             final long targetRoundId,
                             final long currentRoundId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(own, "own");
        // Checks run in priority order: lock, daily limit, maturity, then claim. The round-id
        // arguments are ignored on this path.
        if (isOwn) {
            if (own.isLocked()) return PlotAction.NOTHING;
            if (own.isDailyLimitReached()) return PlotAction.OWN_DAILY_LIMIT;
            // For example, roundId 9 with roundMatured=false gives OWN_NOT_MATURED even if
            // treeMatured is true, while roundId 0 looks only at treeMatured.
            if (own.getRoundId() > 0 && !own.isRoundMatured()) return PlotAction.OWN_NOT_MATURED;
            if (own.getRoundId() <= 0 && !own.isTreeMatured()) return PlotAction.OWN_NOT_MATURED;
            return PlotAction.OWN_CLAIM;
        }
        final StealDecision decision = decideStealOutcome(activeRoundId, targetRoundId, currentRoundId);
        // Other plots only get a decision here; the friend check itself is not performed.
        return switch (decision) {
            case NOTHING -> PlotAction.NOTHING;
            case NOT_MATURED -> PlotAction.STEAL_NOT_MATURED;
            case TRY_STEAL -> PlotAction.CHECK_FRIEND_THEN_STEAL;
            default -> throw new NoWhenBranchMatchedException();
        };
    }

    /**
     * Flags for the player's own plot. A roundId at or below zero switches planAction from round
     * maturity to tree maturity.
     */
    public static final class OwnPlotState {
        private final boolean locked;
        private final boolean dailyLimitReached;
        private final long roundId;
        private final boolean roundMatured;
        private final boolean treeMatured;

        public OwnPlotState(final boolean locked,
                      final boolean dailyLimitReached,
                      final long roundId,
                      final boolean roundMatured,
                      final boolean treeMatured) {
            this.locked = locked;
            this.dailyLimitReached = dailyLimitReached;
            this.roundId = roundId;
            this.roundMatured = roundMatured;
            this.treeMatured = treeMatured;
        }

        public final boolean isDailyLimitReached() {
            return this.dailyLimitReached;
        }

        public final boolean isLocked() {
            return this.locked;
        }

        public final long getRoundId() {
            return this.roundId;
        }

        public final boolean isRoundMatured() {
            return this.roundMatured;
        }

        public final boolean isTreeMatured() {
            return this.treeMatured;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof WorldStealRules.OwnPlotState)) return false;
            final WorldStealRules.OwnPlotState other = (WorldStealRules.OwnPlotState) o;
            if (this.locked != other.locked) return false;
            if (this.dailyLimitReached != other.dailyLimitReached) return false;
            if (this.roundId != other.roundId) return false;
            if (this.roundMatured != other.roundMatured) return false;
            if (this.treeMatured != other.treeMatured) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = java.lang.Boolean.hashCode(this.locked);
            result = 31 * result + java.lang.Boolean.hashCode(this.dailyLimitReached);
            result = 31 * result + java.lang.Long.hashCode(this.roundId);
            result = 31 * result + java.lang.Boolean.hashCode(this.roundMatured);
            result = 31 * result + java.lang.Boolean.hashCode(this.treeMatured);
            return result;
        }



        @Override
        public String toString() {
            return "OwnPlotState(locked=" + this.locked + ", dailyLimitReached=" + this.dailyLimitReached + ", roundId=" + this.roundId + ", roundMatured=" + this.roundMatured + ", treeMatured=" + this.treeMatured + ")";
        }
    }

    /**
     * NOTHING can come from either path. STEAL_NOT_MATURED and CHECK_FRIEND_THEN_STEAL come only
     * from other plots, and the OWN values only from the player's own plot.
     */
    public enum PlotAction {
        NOTHING,
        STEAL_NOT_MATURED,
        CHECK_FRIEND_THEN_STEAL,
        OWN_DAILY_LIMIT,
        OWN_NOT_MATURED,
        OWN_CLAIM
    }
}
