/*
 * Holds one shared FlightController, created when the class loads, and a fixed skill slot count of
 * 8.
 */
package app.skill;

public final class SkillConfig {
    public static final SkillConfig INSTANCE = new SkillConfig();
    private static final FlightController registry = new FlightController();

    public static final int SKILL_SLOTS = 8;

    private SkillConfig() {
    }

    public final FlightController getRegistry() {
        return registry;
    }
}
