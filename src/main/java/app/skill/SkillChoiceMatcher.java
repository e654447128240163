/*
 * Reports whether a pending skill request matches a given one: true only when the pending id is
 * non-null and equals skillId and the pending choice equals the requested choice, so a null
 * pending choice fails against a non-null request.
 */
package app.skill;

import kotlin.jvm.internal.Intrinsics;

public final class SkillChoiceMatcher {
    @org.jetbrains.annotations.NotNull()
    public static final SkillChoiceMatcher INSTANCE = new SkillChoiceMatcher();
    
    private SkillChoiceMatcher() {
        super();
    }
    
    public final boolean matchesRequest(int skillId, @org.jetbrains.annotations.NotNull()
    SkillUpgradeChoice requestChoice, @org.jetbrains.annotations.Nullable()
    java.lang.Integer pendingSkillId, @org.jetbrains.annotations.Nullable()
    SkillUpgradeChoice pendingChoice) {
        return pendingSkillId != null && pendingSkillId.intValue() == skillId
                && Intrinsics.areEqual(pendingChoice, requestChoice);
    }
}
