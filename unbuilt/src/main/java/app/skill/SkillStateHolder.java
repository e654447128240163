/*
 * Exposes a single shared Compose composition local for a skill state, whose default-value factory
 * returns null; getDefaultHolder hands back that static instance.
 */
package app.skill;

public abstract class SkillStateHolder {
    @org.jetbrains.annotations.NotNull()
    private static final androidx.compose.runtime.ProvidableCompositionLocal defaultHolder = androidx.compose.runtime.CompositionLocalKt.h(null, () -> defaultSkillState(), 1, null);
    
    private static final SkillState defaultSkillState() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final androidx.compose.runtime.ProvidableCompositionLocal getDefaultHolder() {
        return defaultHolder;
    }
}
