/*
 * Immutable record of the hatch timing fields for one egg, consumed by HatchTimeCalculator.
 * Equality, hashing and the text form cover all seven fields, with nullable fields compared by
 * value and hashed as 0 when null.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

public final class PetHatchClockSnapshot {
    private final int eggId;
    private final long stateVersion;
    /**
     * Server clock reading. The calculator takes the server path only when both this and
     * hatchEndsAtEpochMs are non-null.
     */
    private final Long serverTimeEpochMs;
    /**
     * Hatch end time on the server clock; subtracting serverTimeEpochMs gives the delay without
     * reading the device clock.
     */
    private final Long hatchEndsAtEpochMs;
    /**
     * Text in the form yyyy-MM-dd HH:mm:ss, read as UTC and treated by the calculator as the start
     * time. It is used only when a server field is missing, and ignored if null, blank or
     * unparsable.
     */
    private final String hatchTimeUtc;
    /**
     * Duration in minutes added to the parsed start time; zero or negative values fall back to 360
     * minutes.
     */
    private final int standardMinute;
    /**
     * Minutes left, the final fallback when neither other time source is usable; negative values
     * count as zero.
     */
    private final int remainMinute;

    public PetHatchClockSnapshot(int eggId, long stateVersion, Long serverTimeEpochMs, Long hatchEndsAtEpochMs, String hatchTimeUtc, int standardMinute, int remainMinute) {
        this.eggId = eggId;
        this.stateVersion = stateVersion;
        this.serverTimeEpochMs = serverTimeEpochMs;
        this.hatchEndsAtEpochMs = hatchEndsAtEpochMs;
        this.hatchTimeUtc = hatchTimeUtc;
        this.standardMinute = standardMinute;
        this.remainMinute = remainMinute;
    }

    public final int getEggId() {
        return this.eggId;
    }

    public final long getStateVersion() {
        return this.stateVersion;
    }

    public final Long getServerTimeEpochMs() {
        return this.serverTimeEpochMs;
    }

    public final Long getHatchEndsAtEpochMs() {
        return this.hatchEndsAtEpochMs;
    }

    public final String getHatchTimeUtc() {
        return this.hatchTimeUtc;
    }

    public final int getStandardMinute() {
        return this.standardMinute;
    }

    public final int getRemainMinute() {
        return this.remainMinute;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PetHatchClockSnapshot)) {
            return false;
        }
        PetHatchClockSnapshot that = (PetHatchClockSnapshot) other;
        if (this.eggId != that.eggId) {
            return false;
        }
        if (this.stateVersion != that.stateVersion) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.serverTimeEpochMs, that.serverTimeEpochMs)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.hatchEndsAtEpochMs, that.hatchEndsAtEpochMs)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.hatchTimeUtc, that.hatchTimeUtc)) {
            return false;
        }
        if (this.standardMinute != that.standardMinute) {
            return false;
        }
        return this.remainMinute == that.remainMinute;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the same fields equals compares, so equal snapshots always
        // hash alike.
        int result = (Integer.hashCode(this.eggId) * 31 + Long.hashCode(this.stateVersion)) * 31;
        result = (result + (this.serverTimeEpochMs == null ? 0 : this.serverTimeEpochMs.hashCode())) * 31;
        result = (result + (this.hatchEndsAtEpochMs == null ? 0 : this.hatchEndsAtEpochMs.hashCode())) * 31;
        return ((result + (this.hatchTimeUtc != null ? this.hatchTimeUtc.hashCode() : 0)) * 31 + Integer.hashCode(this.standardMinute)) * 31 + Integer.hashCode(this.remainMinute);
    }

    @Override
    public String toString() {
        return "PetHatchClockSnapshot(eggId=" + this.eggId + ", stateVersion=" + this.stateVersion + ", serverTimeEpochMs=" + this.serverTimeEpochMs
                + ", hatchEndsAtEpochMs=" + this.hatchEndsAtEpochMs + ", hatchTimeUtc=" + this.hatchTimeUtc + ", standardMinute=" + this.standardMinute + ", remainMinute=" + this.remainMinute
                + ")";
    }
}
