/*
 * Holds the result of resolving an egg's hatch deadline: the milliseconds remaining and whether a
 * legacy fallback was used. PetHatchStore passes both straight into HatchProjector.start, and
 * equality compares both fields.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

public final class PetHatchResolvedDeadline {
    /**
     * May be negative as stored here; HatchProjector.start clamps it to zero, which makes the
     * countdown report waiting at once.
     */
    private final long remainingMs;
    private final boolean usedLegacyFallback;

    public PetHatchResolvedDeadline(long remainingMs, boolean usedLegacyFallback) {
        this.remainingMs = remainingMs;
        this.usedLegacyFallback = usedLegacyFallback;
    }

    public final long getRemainingMs() {
        return this.remainingMs;
    }

    public final boolean getUsedLegacyFallback() {
        return this.usedLegacyFallback;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PetHatchResolvedDeadline)) {
            return false;
        }
        PetHatchResolvedDeadline petHatchResolvedDeadline = (PetHatchResolvedDeadline) obj;
        if (this.remainingMs != petHatchResolvedDeadline.remainingMs) {
            return false;
        }
        if (this.usedLegacyFallback == petHatchResolvedDeadline.usedLegacyFallback) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return (Long.hashCode(this.remainingMs) * 31) + Boolean.hashCode(this.usedLegacyFallback);
    }

    public String toString() {
        return "PetHatchResolvedDeadline(remainingMs=" + this.remainingMs + ", usedLegacyFallback=" + this.usedLegacyFallback + ')';
    }
}
