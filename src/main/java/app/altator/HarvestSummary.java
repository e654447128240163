/*
 * Holds one immutable land-list answer for the controller, with value equality. Both equals and
 * hashCode cover all six fields, so two answers with the same round, times, state, lands and
 * message are equal.
 */
package app.altator;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One land-list answer as the controller reads it: the round, its start and expiry in epoch
 * seconds, whether it has matured, the lands, and the daily-limit message ("" when none).
 */
public final class HarvestSummary {
    private final long roundId;
    private final long startedAtSeconds;
    private final long expiresAtSeconds;
    private final boolean matured;
    private final List<AltaTorLandSnapshot> landStates;
    private final String dailyLimitMessage;

    public HarvestSummary(long roundId, long startedAtSeconds, long expiresAtSeconds, boolean matured, List<AltaTorLandSnapshot> landStates, String dailyLimitMessage) {
        // Both references are checked here, so a null list or message fails at construction rather
        // than later in equals or hashCode.
        Intrinsics.checkNotNullParameter(landStates, "landStates");
        Intrinsics.checkNotNullParameter(dailyLimitMessage, "dailyLimitMessage");
        this.roundId = roundId;
        this.startedAtSeconds = startedAtSeconds;
        this.expiresAtSeconds = expiresAtSeconds;
        this.matured = matured;
        // The list is kept as passed, not copied, so a caller that later changes it changes this
        // summary's equality and hash.
        this.landStates = landStates;
        this.dailyLimitMessage = dailyLimitMessage;
    }

    public final long getRoundId() {
        return this.roundId;
    }

    public final long getStartedAtSeconds() {
        return this.startedAtSeconds;
    }

    public final long getExpiresAtSeconds() {
        return this.expiresAtSeconds;
    }

    public final boolean isMatured() {
        return this.matured;
    }

    public final List<AltaTorLandSnapshot> getLandStates() {
        return this.landStates;
    }

    public final String getDailyLimitMessage() {
        return this.dailyLimitMessage;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HarvestSummary)) {
            return false;
        }
        HarvestSummary that = (HarvestSummary) other;
        // The class is final, so instanceof admits only HarvestSummary. The lands compare with
        // List.equals, which depends on order.
        return this.roundId == that.roundId && this.startedAtSeconds == that.startedAtSeconds && this.expiresAtSeconds == that.expiresAtSeconds
                && this.matured == that.matured && this.landStates.equals(that.landStates) && this.dailyLimitMessage.equals(that.dailyLimitMessage);
    }

    public int hashCode() {
        // This folds each field in with a multiplier of 31 and wraps on overflow. For example,
        // round 1, both times 0, not matured (Boolean hash 1237) and an empty list (hash 1) give
        // ((29791 + 1237)·31 + 1)·31 = 29817939, plus the message's hash.
        return ((((Long.hashCode(this.roundId) * 31 + Long.hashCode(this.startedAtSeconds)) * 31 + Long.hashCode(this.expiresAtSeconds)) * 31
                + Boolean.hashCode(this.matured)) * 31 + this.landStates.hashCode()) * 31 + this.dailyLimitMessage.hashCode();
    }
}
