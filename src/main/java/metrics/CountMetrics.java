/*
 * Integer metric getters; only getFlat has a default, returning 0, so implementers must supply the
 * other eleven.
 */
package metrics;

public interface CountMetrics {
    default int getFlat() {
        return 0;
    }
    int getInitiative();
    int getJoy();
    int getUptime();
    int getWill();
    int getYearly();
    int getBreadth();
    int getBreadthBonus();
    int getJudgement();
    int getMorale();
    int getStamina();
    int getZeal();
}
