/*
 * Carries one hatch countdown reading from HatchProjector.project: milliseconds left, whether the
 * countdown has reached zero and waits on the server, whether this reading should trigger an
 * authoritative refresh, and whether the deadline came from a legacy fallback. Equality and
 * hashing cover all four fields.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

public final class PetHatchTimeProjection {
    private final long remainingMs;
    /**
     * True in at most one reading per projector start, the first taken after the countdown hits
     * zero; later readings report false.
     */
    private final boolean requestAuthoritativeRefresh;
    /**
     * No getter reads this field; it still takes part in equals, hashCode and toString, so
     * readings differing only here are unequal.
     */
    private final boolean usedLegacyFallback;
    private final boolean waitingForServer;

    public PetHatchTimeProjection(long remainingMs, boolean waitingForServer, boolean requestAuthoritativeRefresh, boolean usedLegacyFallback) {
        this.remainingMs = remainingMs;
        this.waitingForServer = waitingForServer;
        this.requestAuthoritativeRefresh = requestAuthoritativeRefresh;
        this.usedLegacyFallback = usedLegacyFallback;
    }

    public final long getRemainingMs() {
        return this.remainingMs;
    }

    public final boolean getRequestAuthoritativeRefresh() {
        return this.requestAuthoritativeRefresh;
    }

    public final boolean getWaitingForServer() {
        return this.waitingForServer;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PetHatchTimeProjection)) {
            return false;
        }
        PetHatchTimeProjection petHatchTimeProjection = (PetHatchTimeProjection) obj;
        if (this.remainingMs != petHatchTimeProjection.remainingMs) {
            return false;
        }
        if (this.waitingForServer != petHatchTimeProjection.waitingForServer) {
            return false;
        }
        if (this.requestAuthoritativeRefresh != petHatchTimeProjection.requestAuthoritativeRefresh) {
            return false;
        }
        if (this.usedLegacyFallback == petHatchTimeProjection.usedLegacyFallback) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return (((((Long.hashCode(this.remainingMs) * 31) + Boolean.hashCode(this.waitingForServer)) * 31) + Boolean.hashCode(this.requestAuthoritativeRefresh)) * 31) + Boolean.hashCode(this.usedLegacyFallback);
    }

    public String toString() {
        return "PetHatchTimeProjection(remainingMs=" + this.remainingMs + ", waitingForServer=" + this.waitingForServer + ", requestAuthoritativeRefresh=" + this.requestAuthoritativeRefresh + ", usedLegacyFallback=" + this.usedLegacyFallback + ')';
    }
}
