/*
 * Contract of integer stat getters with no logic linking them. Pairs such as getArmor and
 * getArmorBonus, or getXp and getXpGain, have no combined value here.
 */
package metrics;

/**
 * Only getBase, getBonus and getCount have defaults, all returning 0. Every other getter must be supplied
 * by each implementation.
 */
public interface MetricsSource {
    /**
     * Forty-one getters are abstract. Adding another abstract one forces every implementation to
     * change, while adding one with a default body does not.
     */
    int getAmount();
    default int getBase() {
        return 0;
    }
    default int getBonus() {
        return 0;
    }
    int getCost();
    default int getCount() {
        return 0;
    }
    int getDuration();
    int getEnergy();
    int getGold();
    int getHealth();
    int getKarma();
    int getMana();
    int getNeed();
    int getOffset();
    int getPower();
    int getQuality();
    int getRating();
    int getSpeed();
    int getTier();
    int getVigor();
    int getXpGain();
    int getZone();
    int getArmor();
    int getArmorBonus();
    int getCrit();
    int getCritBonus();
    int getDefense();
    int getDefenseBonus();
    int getEvade();
    int getFame();
    int getGrace();
    int getHeat();
    int getIntel();
    int getKnack();
    int getLuck();
    int getOdds();
    int getPoints();
    int getQuota();
    int getRange();
    int getTimeLeft();
    int getUnits();
    int getValue();
    int getWeight();
    int getXp();
    int getYield();
}
