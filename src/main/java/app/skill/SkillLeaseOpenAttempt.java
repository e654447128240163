/*
 * Records one attempt to open a lease: the request id, the skill, the state revision the attempt
 * is based on, and the chosen upgrade choice. It is an immutable value whose equals, hashCode and
 * toString cover all four fields.
 */
package app.skill;

import kotlin.jvm.internal.Intrinsics;

public final class SkillLeaseOpenAttempt {
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String requestId;
    private final int skillId;
    private final int baseRevision;
    @org.jetbrains.annotations.NotNull()
    private final SkillUpgradeChoice choice;
    
    public SkillLeaseOpenAttempt(@org.jetbrains.annotations.NotNull()
    java.lang.String requestId, int skillId, int baseRevision, @org.jetbrains.annotations.NotNull()
    SkillUpgradeChoice choice) {
        super();
        this.requestId = requestId;
        this.skillId = skillId;
        this.baseRevision = baseRevision;
        this.choice = choice;
    }
    
    public final int getBaseRevision() {
        return baseRevision;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final SkillUpgradeChoice getChoice() {
        return choice;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getRequestId() {
        return requestId;
    }
    
    public final int getSkillId() {
        return skillId;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkillLeaseOpenAttempt)) {
            return false;
        }
        SkillLeaseOpenAttempt that = (SkillLeaseOpenAttempt) other;
        // Two attempts with the same skill, revision and choice but different request ids are
        // unequal; the request id takes part in equality like the other fields.
        if (!Intrinsics.areEqual(requestId, that.requestId)) {
            return false;
        }
        if (skillId != that.skillId) {
            return false;
        }
        if (baseRevision != that.baseRevision) {
            return false;
        }
        // choice is compared through its equals, and both sides are declared non-null.
        if (!Intrinsics.areEqual(choice, that.choice)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Combines the fields with a 31 multiplier in the order equals compares them, so equal
        // attempts hash alike.
        return ((requestId.hashCode() * 31 + Integer.hashCode(skillId)) * 31 + Integer.hashCode(baseRevision)) * 31
                + choice.hashCode();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "SkillLeaseOpenAttempt(requestId=" + requestId + ", skillId=" + skillId + ", baseRevision="
                + baseRevision + ", choice=" + choice + ")";
    }
}
