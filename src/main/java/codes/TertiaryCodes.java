/*
 * Returns, for each MetricsSource getter, the StyleableIds static int named tertiary plus the
 * getter name without get; getDefenseBonus, for example, reads tertiaryDefenseBonus. The getters
 * do no arithmetic, validation or caching. No instance state exists, so any instance serves
 * equally and the getters may be called in any order.
 */
package codes;

import metrics.MetricsSource;
import app.ui.styles.StyleableIds;

/**
 * Declared final with only the implicit no-argument constructor, so callers create it with new
 * TertiaryCodes() and cannot override a getter.
 */
public final class TertiaryCodes implements MetricsSource {

    /**
     * The field value is handed back unchanged, so zero or negative values stored in StyleableIds
     * reach callers without adjustment.
     */
    @Override
    public int getAmount() {
        return StyleableIds.tertiaryAmount;
    }

    @Override
    public int getBonus() {
        return StyleableIds.tertiaryBonus;
    }

    @Override
    public int getCost() {
        return StyleableIds.tertiaryCost;
    }

    @Override
    public int getDuration() {
        return StyleableIds.tertiaryDuration;
    }

    @Override
    public int getEnergy() {
        return StyleableIds.tertiaryEnergy;
    }

    @Override
    public int getGold() {
        return StyleableIds.tertiaryGold;
    }

    @Override
    public int getHealth() {
        return StyleableIds.tertiaryHealth;
    }

    @Override
    public int getKarma() {
        return StyleableIds.tertiaryKarma;
    }

    @Override
    public int getMana() {
        return StyleableIds.tertiaryMana;
    }

    @Override
    public int getNeed() {
        return StyleableIds.tertiaryNeed;
    }

    @Override
    public int getOffset() {
        return StyleableIds.tertiaryOffset;
    }

    @Override
    public int getPower() {
        return StyleableIds.tertiaryPower;
    }

    @Override
    public int getQuality() {
        return StyleableIds.tertiaryQuality;
    }

    @Override
    public int getRating() {
        return StyleableIds.tertiaryRating;
    }

    @Override
    public int getSpeed() {
        return StyleableIds.tertiarySpeed;
    }

    @Override
    public int getTier() {
        return StyleableIds.tertiaryTier;
    }

    @Override
    public int getVigor() {
        return StyleableIds.tertiaryVigor;
    }

    @Override
    public int getXpGain() {
        return StyleableIds.tertiaryXpGain;
    }

    @Override
    public int getZone() {
        return StyleableIds.tertiaryZone;
    }

    /**
     * The armor, crit and defense getters each pair a base field with a separate Bonus field, and
     * no value here is computed from another.
     */
    @Override
    public int getArmor() {
        return StyleableIds.tertiaryArmor;
    }

    @Override
    public int getArmorBonus() {
        return StyleableIds.tertiaryArmorBonus;
    }

    @Override
    public int getCrit() {
        return StyleableIds.tertiaryCrit;
    }

    @Override
    public int getCritBonus() {
        return StyleableIds.tertiaryCritBonus;
    }

    @Override
    public int getDefense() {
        return StyleableIds.tertiaryDefense;
    }

    @Override
    public int getDefenseBonus() {
        return StyleableIds.tertiaryDefenseBonus;
    }

    @Override
    public int getEvade() {
        return StyleableIds.tertiaryEvade;
    }

    @Override
    public int getFame() {
        return StyleableIds.tertiaryFame;
    }

    @Override
    public int getGrace() {
        return StyleableIds.tertiaryGrace;
    }

    @Override
    public int getHeat() {
        return StyleableIds.tertiaryHeat;
    }

    @Override
    public int getIntel() {
        return StyleableIds.tertiaryIntel;
    }

    @Override
    public int getKnack() {
        return StyleableIds.tertiaryKnack;
    }

    @Override
    public int getLuck() {
        return StyleableIds.tertiaryLuck;
    }

    @Override
    public int getOdds() {
        return StyleableIds.tertiaryOdds;
    }

    /**
     * If a getter is pasted from a sibling codes class, its field prefix must become tertiary.
     * Only the field's existence and its fit to int are checked at compile time.
     */
    @Override
    public int getPoints() {
        return StyleableIds.tertiaryPoints;
    }

    @Override
    public int getQuota() {
        return StyleableIds.tertiaryQuota;
    }

    @Override
    public int getRange() {
        return StyleableIds.tertiaryRange;
    }

    @Override
    public int getTimeLeft() {
        return StyleableIds.tertiaryTimeLeft;
    }

    @Override
    public int getUnits() {
        return StyleableIds.tertiaryUnits;
    }

    @Override
    public int getValue() {
        return StyleableIds.tertiaryValue;
    }

    @Override
    public int getWeight() {
        return StyleableIds.tertiaryWeight;
    }

    @Override
    public int getXp() {
        return StyleableIds.tertiaryXp;
    }

    /**
     * This is the final getter. A method added to MetricsSource needs an override here as well, or
     * this non-abstract class no longer compiles.
     */
    @Override
    public int getYield() {
        return StyleableIds.tertiaryYield;
    }

}
