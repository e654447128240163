/*
 * Small rules on a pet state level: level 2 is allowed only when enabled, and normalizeState turns
 * level 2 into 0 when the pet is not active.
 */
package app.pet;

public final class PetStateRules {
    public static final PetStateRules INSTANCE = new PetStateRules();

    private PetStateRules() {}

    public boolean isAllowed(boolean enabled, int stateLevel) {
        return stateLevel != 2 || enabled;
    }

    public boolean isActiveState(boolean isActive, boolean enableStats) {
        return isActive;
    }

    public boolean isNormalState(int stateLevel, int subState) {
        return stateLevel == 1;
    }

    public int normalizeState(int stateLevel, boolean isActive, boolean enableStats) {
        // For example, (2, inactive) gives 0, (2, active) stays 2, and (1, inactive) stays 1; only
        // level 2 is ever rewritten.
        return stateLevel == 2 && !isActiveState(isActive, enableStats) ? 0 : stateLevel;
    }
}
