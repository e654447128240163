/*
 * Immutable pair of flags, emitCachedProfile and requestV2Profile, compared and hashed by value.
 */
package app.chat;

public final class PublicMessageProfileRefreshDecision {
    private final boolean emitCachedProfile;
    private final boolean requestV2Profile;

    /**
     * LiveRefreshDecider creates only three combinations: (false, true) for non-live messages, and
     * (true, true) or (true, false) for live ones depending on the gate. The constructor itself
     * accepts all four.
     */
    public PublicMessageProfileRefreshDecision(boolean emitCachedProfile, boolean requestV2Profile) {
        this.emitCachedProfile = emitCachedProfile;
        this.requestV2Profile = requestV2Profile;
    }

    public final boolean getEmitCachedProfile() {
        return this.emitCachedProfile;
    }

    public final boolean getRequestV2Profile() {
        return this.requestV2Profile;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicMessageProfileRefreshDecision)) {
            return false;
        }
        PublicMessageProfileRefreshDecision publicMessageProfileRefreshDecision = (PublicMessageProfileRefreshDecision) obj;
        if (this.emitCachedProfile != publicMessageProfileRefreshDecision.emitCachedProfile) {
            return false;
        }
        if (this.requestV2Profile == publicMessageProfileRefreshDecision.requestV2Profile) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The 31-multiplier hash gives a distinct value for each of the four flag combinations.
        return (Boolean.hashCode(this.emitCachedProfile) * 31) + Boolean.hashCode(this.requestV2Profile);
    }

    @Override
    public String toString() {
        return "PublicMessageProfileRefreshDecision(emitCachedProfile=" + this.emitCachedProfile + ", requestV2Profile=" + this.requestV2Profile + ")";
    }
}
