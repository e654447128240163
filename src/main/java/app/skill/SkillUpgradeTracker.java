/*
 * Keeps a local copy of a server-granted upgrade lease so upgrade actions can be accepted ahead of
 * the server and settled later in batches. applyLease validates a lease response and seeds the
 * state, segments and policy. advance then accepts at most one action per call at the next
 * sequence, charging the cost of the segment that covers it, rolling the outcome and checkpointing
 * the resulting state. prepareSettlement captures the accepted range once the policy allows it.
 * applySettleResponse checks the server snapshot against the checkpoint at that sequence and
 * installs the next revision and segments, and any mismatch goes through rejectAndReset.
 */
package app.skill;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

import com.jalvivo.uniya.network.basbean.SkillAuthorizationSegmentBean;
import com.jalvivo.uniya.network.basbean.SkillFinalBalancesBean;
import com.jalvivo.uniya.network.basbean.SkillLeasePolicyBean;
import com.jalvivo.uniya.network.basbean.SkillProgressContract;
import com.jalvivo.uniya.network.basbean.SkillProgressState;
import com.jalvivo.uniya.network.basbean.SkillUpgradeBean;
import com.jalvivo.uniya.network.basbean.SkillUpgradeLeaseBean;
import com.jalvivo.uniya.network.basbean.SkillUpgradeSettleBean;

import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Tracks a skill-upgrade lease locally: accepts actions inside the authorized segments,
 * prepares settlements and applies the lease and settlement responses.
 */
public final class SkillUpgradeTracker {
    /**
     * Holds the local state reached right after one accepted sequence, so a settle response can be
     * compared with exactly what the client computed at that point.
     */
    private static final class Checkpoint {
        private final SkillLeaseLocalState state;

        Checkpoint(SkillLeaseLocalState state) {
            this.state = state;
        }

        public final SkillLeaseLocalState getState() {
            return state;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Checkpoint)) return false;
            Checkpoint checkpoint = (Checkpoint) obj;
            if (!Objects.equals(this.state, checkpoint.state)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return this.state.hashCode();
        }

        @Override
        public String toString() {
            return "Checkpoint(state=" + this.state + ")";
        }
    }

    /**
     * A settlement policy that has passed the checks in toBatchPolicy. The tracker reads chunkSize
     * and minIdleSettleGapMs through the getters below, and every field takes part in equality.
     */
    private static final class BatchPolicy {
        private final long windowMs;
        private final int chunkSize;
        private final int targetActions;
        private final int version;
        private final long minSettlementGapMs;
        private final long minIdleSettleGapMs;

        BatchPolicy(
            long windowMs,
            int chunkSize,
            int targetActions,
            int version,
            long minSettlementGapMs,
            long minIdleSettleGapMs) {
            this.windowMs = windowMs;
            this.chunkSize = chunkSize;
            this.targetActions = targetActions;
            this.version = version;
            this.minSettlementGapMs = minSettlementGapMs;
            this.minIdleSettleGapMs = minIdleSettleGapMs;
        }

        public final int getChunkSize() {
            return this.chunkSize;
        }

        public final long getIdleSettleGapMs() {
            return this.minIdleSettleGapMs;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof BatchPolicy)) return false;
            BatchPolicy batchPolicy = (BatchPolicy) obj;
            if (this.windowMs != batchPolicy.windowMs) return false;
            if (this.chunkSize != batchPolicy.chunkSize) return false;
            if (this.targetActions != batchPolicy.targetActions) return false;
            if (this.version != batchPolicy.version) return false;
            if (this.minSettlementGapMs != batchPolicy.minSettlementGapMs) return false;
            if (this.minIdleSettleGapMs != batchPolicy.minIdleSettleGapMs) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int windowHash = Long.hashCode(this.windowMs);
            // Folds each field in declaration order with multiplier 31, so policies equal under
            // equals hash alike.
            return (31 * ((31 * ((31 * ((31 * ((31 * windowHash) + Integer.hashCode(this.chunkSize))) + Integer.hashCode(this.targetActions))) + Integer.hashCode(this.version))) + Long.hashCode(this.minSettlementGapMs))) + Long.hashCode(this.minIdleSettleGapMs);
        }

        @Override
        public String toString() {
            return "Policy(windowMs=" + this.windowMs + ", chunkSize=" + this.chunkSize + ", targetActions=" + this.targetActions + ", version=" + this.version + ", minSettlementGapMs=" + this.minSettlementGapMs + ", minIdleSettleGapMs=" + this.minIdleSettleGapMs + ")";
        }
    }

    /**
     * idFactory supplies settlement ids. wallClockMs is read to reject expired leases and to turn
     * the server's absolute expiresAt into a remaining duration.
     */
    private final Function0 idFactory;
    private final Function0 wallClockMs;
    private String leaseId;
    private int leaseRevision;
    /**
     * Highest sequence the server has confirmed as settled.
     */
    private long settledThroughSeq;
    /**
     * Highest sequence the client may accept locally; acceptance needs acceptedThroughSeq below
     * this.
     */
    private long authorizedThroughSeq;
    /**
     * Expiry deadline on the caller's tick clock, after which applyPendingTrim shrinks
     * authorization; 0 means no pending trim.
     */
    private long flushDeadlineMs;
    private long leaseStartMs;
    private Long firstActionMs;
    private Long lastActionMs;
    /**
     * Minimum tick gap between two accepted actions; leases with a smaller value are rejected, so
     * it never drops below 100.
     */
    private long minActionIntervalMs;
    private SkillUpgradeChoice choice;
    private BatchPolicy policy;
    private SkillLeaseLocalState state;
    /**
     * Authorization segments keyed by fromSeq, so floorEntry can find the segment that covers a
     * sequence.
     */
    private final TreeMap<Long, SkillAuthorizationSegmentBean> segments = new TreeMap<>();
    /**
     * Local state after each accepted sequence not yet settled, keyed by that sequence.
     */
    private final TreeMap<Long, Checkpoint> checkpoints = new TreeMap<>();
    /**
     * The single outstanding settlement; while it is set, prepareSettlement returns null.
     */
    private SkillPreparedLeaseSettlement prepared;

    public SkillUpgradeTracker(Function0 idFactory, Function0 wallClockMs) {
        this.idFactory = idFactory;
        this.wallClockMs = wallClockMs;
        this.minActionIntervalMs = 100L;
    }

    /**
     * Kotlin default-argument bridge: bit 1 of defaultMask replaces idFactory with a random UUID
     * generator, and bit 2 replaces wallClockMs with the system clock.
     */
    public SkillUpgradeTracker(Function0 idFactory, Function0 wallClockMs, int defaultMask, DefaultConstructorMarker marker) {
        this((defaultMask & 1) != 0 ? (() -> newRandomId()) : idFactory, (defaultMask & 2) != 0 ? SystemClockMillis.INSTANCE : wallClockMs);
    }

    /**
     * Normalizes blank ids to null so blank and absent breakthrough offer ids compare equal.
     */
    private final String nonBlankOrNull(String value) {
        if (value == null || StringsKt.isBlank(value)) {
            return null;
        }
        return value;
    }

    /**
     * floorEntry yields the segment with the largest fromSeq not above seq, which covers seq only
     * if seq is within its throughSeq. With segments 1..3 and 4..6, seq 5 finds 4..6 and returns
     * it, while seq 7 also finds 4..6 but exceeds 6 and yields null.
     */
    private final SkillAuthorizationSegmentBean segmentAt(long seq) {
        Map.Entry<Long, SkillAuthorizationSegmentBean> entry = segments.floorEntry(seq);
        SkillAuthorizationSegmentBean authorizationSegmentBean = entry != null ? entry.getValue() : null;
        if (authorizationSegmentBean != null) {
            Long throughSeq = authorizationSegmentBean.getThroughSeq();
            if (seq <= throughSeq.longValue()) {
                return authorizationSegmentBean;
            }
        }
        return null;
    }

    // True when the segments cover fromSeq..throughSeq without gaps.
    private final boolean isContiguous(TreeMap<Long, SkillAuthorizationSegmentBean> segmentMap, long fromSeq, long throughSeq) {
        // Walks segments in fromSeq order. A segment that ends before the cursor is skipped; one
        // that reaches the cursor must start exactly there, or there is a gap or overlap. For
        // range 4..9 with segments 4..6 and 7..9, the cursor moves to 7 and then to 10, which
        // passes 9, so the result is true. With 4..6 and 8..9 the second segment starts at 8, not
        // 7, so the result is false. An empty range is true; a non-empty range that runs out of
        // segments is false.
        long cursor = fromSeq;
        if (cursor > throughSeq) {
            return true;
        }
        for (SkillAuthorizationSegmentBean segment : segmentMap.values()) {
            SkillAuthorizationSegmentBean authorizationSegmentBean = segment;
            Long fromSeq2 = authorizationSegmentBean.getFromSeq();
            long segmentFrom = fromSeq2.longValue();
            Long throughSeq2 = authorizationSegmentBean.getThroughSeq();
            long segmentThrough = throughSeq2.longValue();
            if (segmentThrough >= cursor) {
                if (segmentFrom != cursor) {
                    return false;
                }
                cursor = 1 + segmentThrough;
                if (cursor > throughSeq) {
                    return true;
                }
            }
        }
        return false;
    }

    private final SkillGrowthBalances toBalances(SkillFinalBalancesBean wire) {
        Integer greenCrystal;
        Integer purpleCrystal;
        Long coin;
        Long diamond;
        // Returns null unless all four amounts are present and non-negative; a partly filled wire
        // object is rejected as a whole.
        if (wire == null || (greenCrystal = wire.getGreenCrystal()) == null || greenCrystal.intValue() < 0 || (purpleCrystal = wire.getPurpleCrystal()) == null || purpleCrystal.intValue() < 0 || (coin = wire.getCoin()) == null || coin.longValue() < 0 || (diamond = wire.getDiamond()) == null || diamond.longValue() < 0) {
            return null;
        }

        return new SkillGrowthBalances(greenCrystal, purpleCrystal, coin, diamond);
    }

    private final BatchPolicy toBatchPolicy(SkillLeasePolicyBean wire) {
        if (wire == null) {
            return null;
        }
        Integer chunkSize;
        Integer targetActions;
        Integer version;
        Long windowMs = wire.getSettlementWindowMs();
        // Accepted ranges are window 500..5000 ms, chunk size 1..10, target actions from chunk
        // size up to 20, and policy version 2..5. Any value out of range or missing rejects the
        // policy.
        if (windowMs == null || windowMs.longValue() < 500L || windowMs.longValue() >= 5001L || (chunkSize = wire.getSettlementChunkSize()) == null || chunkSize.intValue() < 1 || chunkSize.intValue() >= 11 || (targetActions = wire.getTargetAuthorizedActions()) == null || targetActions.intValue() < chunkSize.intValue() || targetActions.intValue() >= 21 || (version = wire.getPolicyVersion()) == null || version.intValue() < 2 || version.intValue() >= 6) {
            return null;
        }
        long windowMs2 = windowMs.longValue();
        int chunkSize2 = chunkSize.intValue();
        int targetActions2 = targetActions.intValue();
        int version2 = version.intValue();
        if (!Objects.equals(wire.getMode(), "NORMAL") && !Objects.equals(wire.getMode(), "LOW_LATENCY")) {
            return null;
        }
        // Missing gaps fall back to per-mode defaults.
        Long minSettlementGapMs = wire.getMinSettlementGapMs();
        long settlementGapMs;
        if (minSettlementGapMs != null) {
            settlementGapMs = minSettlementGapMs.longValue();
        } else if (Objects.equals(wire.getMode(), "LOW_LATENCY")) {
            settlementGapMs = 100L;
        } else {
            settlementGapMs = 200L;
        }
        Long minIdleSettleGapMs = wire.getMinIdleSettleGapMs();
        long idleSettleGapMs;
        if (minIdleSettleGapMs != null) {
            idleSettleGapMs = minIdleSettleGapMs.longValue();
        } else if (Objects.equals(wire.getMode(), "LOW_LATENCY")) {
            idleSettleGapMs = 250L;
        } else {
            idleSettleGapMs = 500L;
        }
        // The settlement gap must be 50..1000 ms and no larger than the idle gap, which must stay
        // below 5001. LOW_LATENCY with no gaps gives 100 and 250 and passes. NORMAL with an
        // explicit settlement gap of 600 and no idle gap falls back to 500, which is below 600, so
        // the result is null.
        if (50L <= settlementGapMs && settlementGapMs < 1001L && settlementGapMs <= idleSettleGapMs && idleSettleGapMs < 5001L) {
            return new BatchPolicy(windowMs2, chunkSize2, targetActions2, version2, settlementGapMs, idleSettleGapMs);
        }
        return null;
    }

    // A segment must lie in (previousSeq, authorizedTo] and carry complete, in-range roll and cost data.
    private final boolean isValidSegment(SkillAuthorizationSegmentBean segment, long previousSeq, long authorizedTo) {
        // previousSeq is exclusive, so a segment must begin after the settled point and end within
        // authorizedTo. Start star must be 1..4, both algorithm versions are fixed, and rates are
        // basis points in 0..10000 with min not above max. Down streak must be 0..2, and each cost
        // and credited-exp value must be positive.
        Long fromSeq = segment.getFromSeq();
        if (fromSeq == null) {
            return false;
        }
        long fromSeqValue = fromSeq.longValue();
        Long throughSeq = segment.getThroughSeq();
        if (throughSeq == null) {
            return false;
        }
        long throughSeqValue = throughSeq.longValue();
        Integer startStar = segment.getStartStarLevel();
        if (startStar == null) {
            return false;
        }
        Integer successMin = segment.getSuccessRateMinBps();
        if (successMin == null) {
            return false;
        }
        Integer successMax = segment.getSuccessRateMaxBps();
        if (successMax == null) {
            return false;
        }
        String segmentId = segment.getSegmentId();
        if (segmentId == null || StringsKt.isBlank(segmentId) || fromSeqValue <= previousSeq || fromSeqValue > throughSeqValue || throughSeqValue > authorizedTo || startStar.intValue() < 1 || startStar.intValue() >= 5) {
            return false;
        }
        String visualSeed = segment.getVisualSeed();
        if (visualSeed == null || StringsKt.isBlank(visualSeed)) {
            return false;
        }
        Integer displayAlgorithmVersion = segment.getDisplayAlgorithmVersion();
        if (displayAlgorithmVersion == null || displayAlgorithmVersion.intValue() != 2) {
            return false;
        }
        String successRateSeed = segment.getSuccessRateSeed();
        if (successRateSeed == null || StringsKt.isBlank(successRateSeed)) {
            return false;
        }
        Integer successRateAlgorithmVersion = segment.getSuccessRateAlgorithmVersion();
        if (successRateAlgorithmVersion == null || successRateAlgorithmVersion.intValue() != 1 || successMin.intValue() < 0 || successMin.intValue() >= 10001 || successMin.intValue() > successMax.intValue() || successMax.intValue() >= 10001) {
            return false;
        }
        Integer startDisplayedSuccessRateBps = segment.getStartDisplayedSuccessRateBps();
        if (startDisplayedSuccessRateBps == null || startDisplayedSuccessRateBps.intValue() < 0 || startDisplayedSuccessRateBps.intValue() > 10000) {
            return false;
        }
        Integer startSuccessRateDownStreak = segment.getStartSuccessRateDownStreak();
        if (startSuccessRateDownStreak == null || startSuccessRateDownStreak.intValue() < 0 || startSuccessRateDownStreak.intValue() > 2) {
            return false;
        }
        Integer actionGreenCost = segment.getActionGreenCost();
        // A missing value is mapped to -1, so absence fails the same positivity check.
        if ((actionGreenCost != null ? actionGreenCost.intValue() : -1) <= 0) {
            return false;
        }
        Integer actionPurpleCost = segment.getActionPurpleCost();
        if ((actionPurpleCost != null ? actionPurpleCost.intValue() : -1) <= 0) {
            return false;
        }
        Long actionCoinCost = segment.getActionCoinCost();
        if ((actionCoinCost != null ? actionCoinCost.longValue() : -1L) <= 0L) {
            return false;
        }
        Long actionDiamondCost = segment.getActionDiamondCost();
        if ((actionDiamondCost != null ? actionDiamondCost.longValue() : -1L) <= 0L) {
            return false;
        }
        Integer actionCoinCreditedExp = segment.getActionCoinCreditedExp();
        if ((actionCoinCreditedExp != null ? actionCoinCreditedExp.intValue() : -1) <= 0) {
            return false;
        }
        Integer actionDiamondCreditedExp = segment.getActionDiamondCreditedExp();
        if ((actionDiamondCreditedExp != null ? actionDiamondCreditedExp.intValue() : -1) <= 0) {
            return false;
        }
        // Without a breakthrough offer the segment is valid only if it also has no offer id.
        if (segment.getBreakthroughOfferSeq() == null) {
            String offerId = segment.getBreakthroughOfferId();
            if (offerId == null || StringsKt.isBlank(offerId)) {
                return true;
            }
        }
        // Any offer seq or offer id present means both are needed: the seq must lie inside the
        // segment and the id must be non-blank. For example, a null offer seq with id present
        // falls through and fails here.
        Long breakthroughOfferSeq = segment.getBreakthroughOfferSeq();
        if (breakthroughOfferSeq == null || breakthroughOfferSeq.longValue() < fromSeqValue || breakthroughOfferSeq.longValue() > throughSeqValue) {
            return false;
        }
        String breakthroughOfferId = segment.getBreakthroughOfferId();
        return breakthroughOfferId != null && !StringsKt.isBlank(breakthroughOfferId);
    }

    private final boolean isValidLeaseId(String candidate) {
        // Requires 16..64 characters, a leading letter or digit, then letters, digits, dot,
        // underscore, colon or hyphen.
        return 16 <= candidate.length() && candidate.length() < 65 && Pattern.matches("^[A-Za-z0-9][A-Za-z0-9._:-]+$", candidate);
    }

    /**
     * Rolls authorization back to the last locally accepted sequence, or to the settled one when
     * there is no state, so advance accepts nothing more. It drops segments and checkpoints, so a
     * later settle cannot match either. State and settledThroughSeq are kept. It returns false so
     * failure paths can return it directly.
     */
    private final boolean rejectAndReset() {
        this.prepared = null;
        SkillLeaseLocalState skillLeaseLocalState = this.state;
        this.authorizedThroughSeq = skillLeaseLocalState != null ? skillLeaseLocalState.getAcceptedThroughSeq() : this.settledThroughSeq;
        this.segments.clear();
        this.checkpoints.clear();
        this.flushDeadlineMs = 0L;

        return false;
    }

    private static final String newRandomId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Every check runs before any field is assigned, so a rejected lease leaves the tracker
     * unchanged. Returns true only when the lease was installed.
     */
    public final boolean applyLease(SkillUpgradeLeaseBean wire, SkillUpgradeChoice chosenChoice, long now) {
        Integer leaseRevision;
        Long settledThroughSeq;
        Long authorizedThroughSeq;
        Long expiresAt;
        Long minActionIntervalMs;
        SkillUpgradeBean bean = SkillProgressContract.INSTANCE.authoritativeSnapshotOrNull(wire.getCurrentSnapshot());
        if (bean == null) {
            return false;
        }
        BatchPolicy batchPolicy2 = toBatchPolicy(wire.getBatchPolicy());
        if (batchPolicy2 == null) {
            return false;
        }
        String leaseId = wire.getLeaseId();
        if (leaseId == null || !isValidLeaseId(leaseId) || (leaseRevision = wire.getLeaseRevision()) == null || leaseRevision.intValue() <= 0 || (settledThroughSeq = wire.getSettledThroughSeq()) == null) {
            return false;
        }
        long settledThroughSeq2 = settledThroughSeq.longValue();
        // settled must be non-negative and not above authorized, expiresAt must still be in the
        // future by the wall clock, and the action interval must be at least 100.
        if (settledThroughSeq2 < 0 || (authorizedThroughSeq = wire.getAuthorizedThroughSeq()) == null || authorizedThroughSeq.longValue() < settledThroughSeq2 || (expiresAt = wire.getExpiresAt()) == null || expiresAt.longValue() <= ((Number) this.wallClockMs.invoke()).longValue() || (minActionIntervalMs = wire.getMinActionIntervalMs()) == null || minActionIntervalMs.longValue() < 100) {
            return false;
        }
        long minActionIntervalMs2 = minActionIntervalMs.longValue();
        SkillGrowthBalances balances = toBalances(wire.getCurrentBalances());
        if (balances == null) {
            return false;
        }
        // The response code must be 0, and the snapshot must be UPGRADABLE, carry a state
        // revision, and have nextActionSeq equal to the settled sequence.
        if (wire.getCode() == null || wire.getCode().intValue() != 0 || bean.getProgressState() != SkillProgressState.UPGRADABLE || bean.getNextActionSeq() == null || bean.getNextActionSeq().longValue() != settledThroughSeq2 || bean.getStateRevision() == null) {
            return false;
        }
        // Exp must be consistent: stageExp within 0..stageRequiredExp and levelVal equal to
        // stageBaseTotalExp plus stageExp. For example, base 100, stageExp 30, required 50 and
        // levelVal 130 pass.
        if (bean.getStageRequiredExp() >= bean.getStageExp() && bean.getStageExp() >= 0 && bean.getLevelVal() == bean.getStageBaseTotalExp() + bean.getStageExp()) {
            // Segments go into a fresh map so a rejected lease leaves the current segments intact.
            // A second segment with the same fromSeq rejects the lease.
            TreeMap<Long, SkillAuthorizationSegmentBean> segmentMap = new TreeMap<>();
            for (Object element : wire.getSegments()) {
                SkillAuthorizationSegmentBean segment = (SkillAuthorizationSegmentBean) element;
                if (!isValidSegment(segment, settledThroughSeq2, authorizedThroughSeq.longValue())) {
                    return false;
                }
                Long startSeq = segment.getFromSeq();
                if (segmentMap.put(startSeq, segment) != null) {
                    return false;
                }
            }

            // The segments must cover exactly settled+1..authorized; when authorized equals
            // settled, the range is empty and passes.
            if (!isContiguous(segmentMap, settledThroughSeq2 + 1L, authorizedThroughSeq.longValue())) {
                return false;
            }
            this.leaseId = leaseId;
            this.leaseRevision = leaseRevision.intValue();
            this.settledThroughSeq = settledThroughSeq2;
            this.authorizedThroughSeq = authorizedThroughSeq.longValue();
            // Converts the server expiry into the caller's tick clock by adding the remaining
            // lifetime to now. With expiresAt 10000, wall clock 4000 and now 200, the deadline is
            // 6200.
            this.flushDeadlineMs = now + (expiresAt.longValue() - ((Number) this.wallClockMs.invoke()).longValue());
            this.minActionIntervalMs = minActionIntervalMs2;
            this.leaseStartMs = now;
            this.lastActionMs = null;
            this.firstActionMs = null;
            this.choice = chosenChoice;
            this.policy = batchPolicy2;
            this.segments.clear();
            this.segments.putAll(segmentMap);
            this.checkpoints.clear();
            this.prepared = null;
            // Local state starts from the snapshot, with acceptedThroughSeq equal to the settled
            // sequence, so nothing counts as pending yet.
            this.state = new SkillLeaseLocalState(bean.getSkillId(), (int) bean.getStateRevision(), bean.getStageNo(), bean.getStarLevel(), bean.getStageExp(), bean.getStageRequiredExp(), bean.getLevelVal(), bean.getDisplayedSuccessRateBps(), 0, nonBlankOrNull(bean.getBreakthroughOfferId()), bean.getProgressState(), balances, settledThroughSeq2);
            return true;
        }
        return false;
    }

    /**
     * Gives cancellation details only while a lease exists, no action has been accepted past the
     * settled point, no settlement is pending and the revision is positive; otherwise null.
     */
    public final SkillLeaseCancellationState getLeaseSnapshot() {
        String currentLeaseId = this.leaseId;
        if (currentLeaseId == null) {
            return null;
        }
        return (hasProgressed() || this.prepared != null || this.leaseRevision <= 0) ? null : new SkillLeaseCancellationState(currentLeaseId, this.leaseRevision, this.settledThroughSeq);
    }

    public final boolean canUpgrade() {
        SkillLeaseLocalState skillLeaseLocalState = this.state;
        // True while upgradable and some authorized sequence is still unaccepted.
        return (skillLeaseLocalState != null ? skillLeaseLocalState.getProgressState() : null) == SkillProgressState.UPGRADABLE && skillLeaseLocalState.getAcceptedThroughSeq() < this.authorizedThroughSeq;
    }

    public final boolean isReadyToPrepare() {
        SkillLeaseLocalState skillLeaseLocalState = this.state;
        // True when every authorized sequence has been accepted and settled, the state is
        // upgradable and no settlement is pending.
        return (skillLeaseLocalState != null ? skillLeaseLocalState.getProgressState() : null) == SkillProgressState.UPGRADABLE && skillLeaseLocalState.getAcceptedThroughSeq() == this.settledThroughSeq && skillLeaseLocalState.getAcceptedThroughSeq() >= this.authorizedThroughSeq && this.prepared == null;
    }

    /**
     * Runs the expiry trim first, so once the deadline passes nothing further is accepted. Each
     * refusal returns a non-accepted action and changes no state.
     */
    public final SkillLeaseAcceptedAction advance(long tick) {
        applyPendingTrim(tick);
        SkillLeaseLocalState state2 = this.state;
        if (state2 == null) {
            return new SkillLeaseAcceptedAction(false, null, null, null, false, null, null, 126, null);
        }
        SkillUpgradeChoice skillUpgradeChoice = this.choice;
        if (skillUpgradeChoice == null || state2.getProgressState() != SkillProgressState.UPGRADABLE) {
            return new SkillLeaseAcceptedAction(false, null, null, null, false, null, null, 126, null);
        }
        Long lastAction = this.lastActionMs;
        long acceptedSeq;
        // Accepts when this is the first action or the interval has elapsed, and room remains.
        // With interval 100 and last action at 1000, tick 1080 is refused and tick 1100 is
        // accepted.
        if ((lastAction == null || tick - lastAction.longValue() >= this.minActionIntervalMs) && (acceptedSeq = state2.getAcceptedThroughSeq()) < this.authorizedThroughSeq) {
            Long sinceLastAction = lastAction != null ? Long.valueOf(tick - lastAction.longValue()) : null;
            long seq = 1 + acceptedSeq;
            SkillAuthorizationSegmentBean segment = segmentAt(seq);
            if (segment != null) {
                Long segmentFrom = segment.getFromSeq();
                // At a segment's first sequence the star restarts from the segment's start star;
                // otherwise it continues from the running state.
                int startStar = (segmentFrom != null && seq == segmentFrom.longValue()) ? segment.getStartStarLevel() : state2.getStarLevel();
                // Crystal cost follows the chosen crystal colour, while currency cost and credited
                // exp follow the chosen payment type.
                int crystalCost = skillUpgradeChoice.getCrystal() == SkillCrystalColor.GREEN ? segment.getActionGreenCost() : segment.getActionPurpleCost();
                long currencyCost = skillUpgradeChoice.getPayment() == SkillPaymentType.COIN ? segment.getActionCoinCost() : segment.getActionDiamondCost();
                int creditedExp = skillUpgradeChoice.getPayment() == SkillPaymentType.COIN ? segment.getActionCoinCreditedExp() : segment.getActionDiamondCreditedExp();
                // A null result means the balance is too low, and the action is refused before any
                // state changes.
                SkillGrowthBalances balancesAfter = deductCost(state2.getBalances(), skillUpgradeChoice, crystalCost, currencyCost);
                if (balancesAfter == null) {
                    return new SkillLeaseAcceptedAction(false, null, null, null, false, null, null, 126, null);
                }
                SkillRollCalculator calculator = SkillRollCalculator.INSTANCE;
                // The displayed rate and down streak come from the segment's starting rate,
                // streak, seed and this sequence, not from the running state.
                SuccessRateResult rollResult = calculator.rollOutcome(segment.getStartDisplayedSuccessRateBps(), segment.getStartSuccessRateDownStreak(), segment.getSuccessRateSeed(), seq, segment.getSuccessRateMinBps(), segment.getSuccessRateMaxBps(), segment.getSuccessRateAlgorithmVersion());
                Long offerSeq = segment.getBreakthroughOfferSeq();
                boolean isBreakthrough = offerSeq != null && offerSeq.longValue() == seq;
                int targetStar;
                // A breakthrough sequence jumps to star 5. At or after progressiveFromSeq the star
                // rises by one, capped at 5. Below 4 it rises by one. Otherwise the calculator
                // picks the tier from the visual seed roll.
                if (isBreakthrough) {
                    targetStar = 5;
                } else {
                    Number progressiveFromSeq = segment.getProgressiveFromSeq();
                    if (progressiveFromSeq != null && seq >= progressiveFromSeq.longValue()) {
                        targetStar = Math.min(startStar + 1, 5);
                    } else if (startStar < 4) {
                        targetStar = startStar + 1;
                    } else {
                        String visualSeed = segment.getVisualSeed();
                        int visualRoll = calculator.rollVisualSeed(visualSeed, seq, segment.getDisplayAlgorithmVersion());
                        targetStar = calculator.pickTier(startStar, visualRoll, segment.getDisplayAlgorithmVersion());
                    }
                }
                String offerId;
                // A breakthrough action is refused when the segment has no usable offer id.
                if (isBreakthrough && (targetStar != 5 || (offerId = segment.getBreakthroughOfferId()) == null || StringsKt.isBlank(offerId))) {
                    return new SkillLeaseAcceptedAction(false, null, null, null, false, null, null, 126, null);
                }
                // Exp is capped at the stage requirement, and levelVal rises by the amount
                // actually added. With stageExp 45, required 50 and credited 10, stageExp becomes
                // 50 and levelVal rises by 5.
                int newStageExp = (int) Math.min((long) state2.getStageExp() + creditedExp, state2.getStageRequiredExp());
                // A breakthrough moves the state to BREAKTHROUGH_OFFERED, which stops further
                // advance calls because they require UPGRADABLE. acceptedThroughSeq becomes seq.
                SkillLeaseLocalState nextState = SkillLeaseLocalState.copy$default(state2, 0, 0, 0, targetStar, newStageExp, 0, state2.getLevelVal() + (newStageExp - state2.getStageExp()), rollResult.getDisplayedSuccessRateBps(), rollResult.getSuccessRateDownStreak(), isBreakthrough ? segment.getBreakthroughOfferId() : null, isBreakthrough ? SkillProgressState.BREAKTHROUGH_OFFERED : SkillProgressState.UPGRADABLE, balancesAfter, seq, 39, null);
                this.state = nextState;
                // The checkpoint at seq is what applySettleResponse compares the server snapshot
                // against.
                this.checkpoints.put(Long.valueOf(seq), new Checkpoint(nextState));
                this.lastActionMs = Long.valueOf(tick);
                // firstActionMs marks the first action of the current unsettled batch.
                if (this.firstActionMs == null) {
                    this.firstActionMs = Long.valueOf(tick);
                }
                return new SkillLeaseAcceptedAction(true, nextState, Integer.valueOf(startStar), Integer.valueOf(targetStar), false, Long.valueOf(seq), sinceLastAction);
            }
            return new SkillLeaseAcceptedAction(false, null, null, null, false, null, null, 126, null);
        }
        return new SkillLeaseAcceptedAction(false, null, null, null, false, null, null, 126, null);
    }

    /**
     * Only one settlement may be pending, and there must be accepted actions beyond the settled
     * point.
     */
    public final SkillPreparedLeaseSettlement prepareSettlement(long tick, boolean force) {
        SkillLeaseLocalState state2 = this.state;
        if (state2 == null || this.prepared != null) {
            return null;
        }
        BatchPolicy policy = this.policy;
        if (policy == null) {
            return null;
        }
        long pendingDelta = state2.getAcceptedThroughSeq() - this.settledThroughSeq;
        if (pendingDelta <= 0) {
            return null;
        }
        Long last = this.lastActionMs;
        boolean idle = last != null ? (tick - last >= policy.getIdleSettleGapMs()) : false;
        // Without force, a settlement is prepared only when the pending count reaches chunk size
        // or the idle gap has elapsed since the last action. With chunk 3, settled 10, accepted
        // 12, last action 5000 and idle gap 500, tick 5300 returns null and tick 5500 prepares
        // one.
        if (!force && pendingDelta < policy.getChunkSize() && !idle) {
            return null;
        }
        // An id is drawn from idFactory even if the missing lease id below then returns null.
        String settlementId = (String) this.idFactory.invoke();
        String leaseIdValue = this.leaseId;
        if (leaseIdValue == null) {
            return null;
        }
        int revision = this.leaseRevision;
        long seq = state2.getAcceptedThroughSeq();

        // Stored so applySettleResponse can require the response to match this exact settlement by
        // equality.
        return this.prepared = new SkillPreparedLeaseSettlement(settlementId, leaseIdValue, revision, seq, force);
    }

    public final long getSettledThroughSeq() {
        return this.settledThroughSeq;
    }

    public final long getIdleSettleGapMs() {
        BatchPolicy policy = this.policy;
        if (policy != null) {
            return policy.getIdleSettleGapMs();
        }
        // Without a policy, the NORMAL-mode idle default of 500 is used.
        return 500L;
    }

    public final SkillUpgradeChoice getChoice() {
        return this.choice;
    }

    /**
     * Every failed check goes through rejectAndReset and returns false. The caller's settlement
     * must equal the pending one, and the response must echo its settlement id, lease id and
     * consumed sequence.
     */
    public final boolean applySettleResponse(SkillUpgradeSettleBean wire, SkillPreparedLeaseSettlement prepared, long localReceivedAtMs) {
        Long authorizedThroughSeq;
        Long expiresAt;
        Long minActionIntervalMs;
        if (!Objects.equals(this.prepared, prepared)) {
            return rejectAndReset();
        }
        Integer code = wire.getCode();
        if (code == null || code.intValue() != 0 || !Objects.equals(wire.getSettlementId(), prepared.getSettlementId()) || !Objects.equals(wire.getLeaseId(), prepared.getLeaseId())) {
            return rejectAndReset();
        }
        Long settled = wire.getSettledThroughSeq();
        if (settled == null || settled.longValue() != prepared.getConsumedThroughSeq()) {
            return rejectAndReset();
        }
        // The checkpoint at the consumed sequence holds the local state that the server snapshot
        // has to reproduce.
        Checkpoint checkpoint = this.checkpoints.get(Long.valueOf(prepared.getConsumedThroughSeq()));
        if (checkpoint == null) {
            return rejectAndReset();
        }
        SkillLeaseLocalState expected = checkpoint.getState();
        if (expected == null) {
            return rejectAndReset();
        }
        SkillUpgradeBean snapshot = SkillProgressContract.INSTANCE.authoritativeSnapshotOrNull(wire.getCurrentSnapshot());
        if (snapshot == null) {
            return rejectAndReset();
        }
        SkillGrowthBalances balances = toBalances(wire.getCurrentBalances());
        if (balances == null) {
            return rejectAndReset();
        }
        // The server snapshot must match the local state checkpointed at the settled sequence.
        if (snapshot.getSkillId() != expected.getSkillId() || snapshot.getStageNo() != expected.getStageNo() || snapshot.getStarLevel() != expected.getStarLevel() || snapshot.getStageExp() != expected.getStageExp() || snapshot.getLevelVal() != expected.getLevelVal() || snapshot.getDisplayedSuccessRateBps() != expected.getDisplayedSuccessRateBps() || !Objects.equals(nonBlankOrNull(snapshot.getBreakthroughOfferId()), expected.getBreakthroughOfferId()) || !Objects.equals(balances, expected.getBalances())) {
            return rejectAndReset();
        }
        Integer revision2 = wire.getLeaseRevision();
        // The lease revision must strictly increase, and new authorization must not fall below the
        // settled point.
        if (revision2 == null || revision2.intValue() <= prepared.getLeaseRevision() || (authorizedThroughSeq = wire.getAuthorizedThroughSeq()) == null || authorizedThroughSeq.longValue() < prepared.getConsumedThroughSeq()) {
            return rejectAndReset();
        }
        BatchPolicy batchPolicy2 = toBatchPolicy(wire.getBatchPolicy());
        if (batchPolicy2 == null) {
            return rejectAndReset();
        }
        if ((expiresAt = wire.getExpiresAt()) == null || expiresAt.longValue() <= ((Number) this.wallClockMs.invoke()).longValue() || (minActionIntervalMs = wire.getMinActionIntervalMs()) == null || minActionIntervalMs.longValue() < 100L) {
            return rejectAndReset();
        }
        // ALREADY_SETTLED clears all segments and tolerates duplicate new segments. Otherwise only
        // segments ending at or before the consumed sequence are dropped, and a new segment
        // clashing with a kept fromSeq rejects the response.
        if (Objects.equals(wire.getStopReason(), "ALREADY_SETTLED")) {
            this.segments.clear();
        } else {
            this.segments.entrySet().removeIf(entry -> isCoveredBy(prepared, entry));
        }
        for (SkillAuthorizationSegmentBean segment : wire.getNewSegments()) {
            // New segments must begin after the consumed sequence and end within the new
            // authorization.
            if (!isValidSegment(segment, prepared.getConsumedThroughSeq(), authorizedThroughSeq.longValue())) {
                return rejectAndReset();
            }
            Long startSeq2 = segment.getFromSeq();
            if (this.segments.put(startSeq2, segment) != null && !Objects.equals(wire.getStopReason(), "ALREADY_SETTLED")) {
                return rejectAndReset();
            }
        }

        SkillLeaseLocalState skillLeaseLocalState = this.state;
        // Coverage is checked from the next locally unaccepted sequence, since actions past the
        // consumed point may already be accepted under kept segments.
        if (!isContiguous(this.segments, 1 + skillLeaseLocalState.getAcceptedThroughSeq(), authorizedThroughSeq.longValue())) {
            return rejectAndReset();
        }
        // Drops checkpoints up to and including the consumed sequence; later ones stay for the
        // next settlement.
        this.checkpoints.headMap(Long.valueOf(prepared.getConsumedThroughSeq()), true).clear();
        this.leaseRevision = revision2.intValue();
        this.settledThroughSeq = prepared.getConsumedThroughSeq();
        this.authorizedThroughSeq = authorizedThroughSeq.longValue();
        SkillLeaseLocalState skillLeaseLocalState2 = this.state;

        if (skillLeaseLocalState2 != null) {
            // Only the state revision is taken from the snapshot; local progress accepted after
            // the consumed sequence is kept.
            skillLeaseLocalState2 = SkillLeaseLocalState.copy$default(skillLeaseLocalState2, 0, snapshot.getStateRevision(), 0, 0, 0, 0, 0, 0, 0, null, null, null, 0L, 8189, null);
        }

        this.state = skillLeaseLocalState2;
        this.policy = batchPolicy2;
        // Recomputes the deadline as in applyLease, but anchored at the time the response arrived.
        this.flushDeadlineMs = localReceivedAtMs + (expiresAt.longValue() - ((Number) this.wallClockMs.invoke()).longValue());
        this.minActionIntervalMs = minActionIntervalMs.longValue();
        this.prepared = null;

        SkillLeaseLocalState skillLeaseLocalState4 = this.state;
        // When unsettled actions remain, the batch start is set to the last action time; otherwise
        // it is cleared.
        this.firstActionMs = skillLeaseLocalState4.getAcceptedThroughSeq() > this.settledThroughSeq ? this.lastActionMs : null;
        return true;
    }

    /**
     * Marks segments that end at or before the consumed sequence, which the settlement has used
     * up.
     */
    private static final boolean isCoveredBy(SkillPreparedLeaseSettlement prepared, Map.Entry entry) {
        if (((SkillAuthorizationSegmentBean) entry.getValue()).getThroughSeq().longValue() <= prepared.getConsumedThroughSeq()) {
            return true;
        }
        return false;
    }

    // Once the flush deadline passes, authorization shrinks back to what has been accepted locally.
    public final boolean applyPendingTrim(long tick) {
        SkillLeaseLocalState state2 = this.state;
        if (state2 == null) {
            return false;
        }
        long flush = this.flushDeadlineMs;
        // A deadline of 0 means none is set, and a tick before it means it has not passed yet.
        if (flush <= 0 || tick < flush) {
            return false;
        }
        long seq = state2.getAcceptedThroughSeq();
        this.authorizedThroughSeq = seq;
        // Removes segments starting past the accepted sequence. A segment straddling it may stay,
        // but acceptance now fails because accepted equals authorized.
        this.segments.entrySet().removeIf(entry -> isAboveAuthorized(this, entry));
        // Clearing the deadline makes the trim happen once.
        this.flushDeadlineMs = 0L;
        return true;
    }

    private static final boolean isAboveAuthorized(SkillUpgradeTracker skillUpgradeTracker, Map.Entry entry) {
        // Reads the tracker's field, so it depends on authorizedThroughSeq being lowered before
        // removeIf runs.
        if (((Number) entry.getKey()).longValue() > skillUpgradeTracker.authorizedThroughSeq) {
            return true;
        }
        return false;
    }

    /**
     * Returns a snapshot only while there is unsettled local progress under a lease.
     */
    public final SkillProgressSnapshot toProgressSnapshot() {
        SkillLeaseLocalState state2 = this.state;
        if (state2 == null) {
            return null;
        }
        String leaseIdValue = this.leaseId;
        if (leaseIdValue == null) {
            return null;
        }
        long seq = state2.getAcceptedThroughSeq();
        if (seq <= this.settledThroughSeq) {
            return null;
        }

        return new SkillProgressSnapshot(leaseIdValue, this.leaseRevision, seq);
    }

    public final boolean hasProgressed() {
        SkillLeaseLocalState state2 = this.state;
        return state2 != null && state2.getAcceptedThroughSeq() > this.settledThroughSeq;
    }

    public final SkillPreparedLeaseSettlement getPrepared() {
        return this.prepared;
    }

    public final SkillLeaseLocalState getState() {
        return this.state;
    }

    /**
     * Clears the lease, progress, segments and pending work. choice, policy and
     * minActionIntervalMs keep their values until the next applyLease overwrites them.
     */
    public final void reset() {
        this.leaseId = null;
        this.leaseRevision = 0;
        this.settledThroughSeq = 0L;
        this.authorizedThroughSeq = 0L;
        this.flushDeadlineMs = 0L;
        this.leaseStartMs = 0L;
        this.state = null;
        this.segments.clear();
        this.checkpoints.clear();
        this.prepared = null;
        this.firstActionMs = null;
        this.lastActionMs = null;
    }

    /**
     * Rejects non-positive costs and any shortfall in the chosen crystal or currency. Only the
     * chosen crystal and currency are reduced; the other two amounts stay the same. With green 10
     * and coin 500, a GREEN/COIN choice costing 3 and 200 leaves green 7 and coin 300.
     */
    private final SkillGrowthBalances deductCost(SkillGrowthBalances balances, SkillUpgradeChoice choice, int crystalCost, long currencyCost) {
        if (crystalCost <= 0 || currencyCost <= 0) {
            return null;
        }
        Integer crystal = choice.getCrystal() == SkillCrystalColor.GREEN ? balances.getGreenCrystal() : balances.getPurpleCrystal();
        Long pay = choice.getPayment() == SkillPaymentType.COIN ? balances.getCoin() : balances.getDiamond();
        if (crystal == null || pay == null || crystal.intValue() < crystalCost || pay < currencyCost) {
            return null;
        }

        Integer greenCrystal = balances.getGreenCrystal();
        Integer greenAfter = greenCrystal != null ? Integer.valueOf(greenCrystal.intValue() - (choice.getCrystal() == SkillCrystalColor.GREEN ? crystalCost : 0)) : null;
        Integer purpleCrystal = balances.getPurpleCrystal();
        Integer purpleAfter = purpleCrystal != null ? Integer.valueOf(purpleCrystal.intValue() - (choice.getCrystal() == SkillCrystalColor.PURPLE ? crystalCost : 0)) : null;
        Long coin = balances.getCoin();
        Long coinAfter = coin != null ? Long.valueOf(coin.longValue() - (choice.getPayment() == SkillPaymentType.COIN ? currencyCost : 0)) : null;
        Long diamond = balances.getDiamond();
        return balances.copy(greenAfter, purpleAfter, coinAfter, diamond != null ? Long.valueOf(diamond.longValue() - (choice.getPayment() == SkillPaymentType.DIAMOND ? currencyCost : 0)) : null);
    }

}
