/*
 * Immutable description of one animation play request: a raw resource id, a loop flag, a token and
 * a playback slowdown factor.
 */
package app.skill;

public final class SkillSynthesisFxRequest {
    private final boolean loop;
    private final int rawRes;
    private final double slowdown;
    /**
     * No getter exposes the token, so it only affects equality, hashing and toString. Two requests
     * that differ only by token are unequal.
     */
    private final long token;

    /** The request at its normal speed (slowdown 1.0, the timeline events' default). */
    public SkillSynthesisFxRequest(int rawRes, boolean loop, long token) {
        this(rawRes, loop, token, 1.0d);
    }

    public SkillSynthesisFxRequest(int rawRes, boolean loop, long token, double slowdown) {
        this.rawRes = rawRes;
        this.loop = loop;
        this.token = token;
        this.slowdown = slowdown;
    }

    public final boolean getLoop() {
        return this.loop;
    }

    public final int getRawRes() {
        return this.rawRes;
    }

    public final double getSlowdown() {
        return this.slowdown;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkillSynthesisFxRequest)) {
            return false;
        }
        SkillSynthesisFxRequest skillSynthesisFxRequest = (SkillSynthesisFxRequest) obj;
        if (this.rawRes != skillSynthesisFxRequest.rawRes) {
            return false;
        }
        // Double.compare makes two NaN slowdowns equal and makes 0.0 unequal to -0.0, unlike ==.
        return this.loop == skillSynthesisFxRequest.loop && this.token == skillSynthesisFxRequest.token && Double.compare(this.slowdown, skillSynthesisFxRequest.slowdown) == 0;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.rawRes);
        // Fields fold in with multiplier 31 in the same order that equals checks them, so equal
        // requests always get equal hashes.
        return ((((((result * 31) + Boolean.hashCode(this.loop)) * 31) + Long.hashCode(this.token)) * 31) + Double.hashCode(this.slowdown));
    }

    @Override
    public String toString() {
        return "SkillSynthesisFxRequest(rawRes=" + this.rawRes + ", loop=" + this.loop + ", token=" + this.token + ", slowdown=" + this.slowdown + ")";
    }
}
