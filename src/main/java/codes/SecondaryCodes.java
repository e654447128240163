/*
 * Adapts the secondary-prefixed static ints of StyleableIds to the MetricsSource interface by
 * returning one field per getter. A getter's field is secondary plus the getter name without get,
 * so getTimeLeft reads secondaryTimeLeft. The class stores nothing, so separate instances give
 * identical answers and calls need no order.
 */
package codes;

import metrics.MetricsSource;
import app.ui.styles.StyleableIds;

/**
 * The final modifier blocks subclasses that could swap a getter to another field. The implicit
 * public constructor is the only way to create an instance.
 */
public final class SecondaryCodes implements MetricsSource {

    /**
     * Each call reads the StyleableIds field directly, and the object keeps no copy of it. The
     * result is passed on with no range check or default, including when it is zero.
     */
    @Override
    public int getAmount() {
        return StyleableIds.secondaryAmount;
    }

    @Override
    public int getBonus() {
        return StyleableIds.secondaryBonus;
    }

    @Override
    public int getCost() {
        return StyleableIds.secondaryCost;
    }

    @Override
    public int getDuration() {
        return StyleableIds.secondaryDuration;
    }

    @Override
    public int getEnergy() {
        return StyleableIds.secondaryEnergy;
    }

    @Override
    public int getGold() {
        return StyleableIds.secondaryGold;
    }

    @Override
    public int getHealth() {
        return StyleableIds.secondaryHealth;
    }

    @Override
    public int getKarma() {
        return StyleableIds.secondaryKarma;
    }

    @Override
    public int getMana() {
        return StyleableIds.secondaryMana;
    }

    @Override
    public int getNeed() {
        return StyleableIds.secondaryNeed;
    }

    @Override
    public int getOffset() {
        return StyleableIds.secondaryOffset;
    }

    @Override
    public int getPower() {
        return StyleableIds.secondaryPower;
    }

    @Override
    public int getQuality() {
        return StyleableIds.secondaryQuality;
    }

    @Override
    public int getRating() {
        return StyleableIds.secondaryRating;
    }

    @Override
    public int getSpeed() {
        return StyleableIds.secondarySpeed;
    }

    @Override
    public int getTier() {
        return StyleableIds.secondaryTier;
    }

    @Override
    public int getVigor() {
        return StyleableIds.secondaryVigor;
    }

    @Override
    public int getXpGain() {
        return StyleableIds.secondaryXpGain;
    }

    @Override
    public int getZone() {
        return StyleableIds.secondaryZone;
    }

    /**
     * getArmor and getArmorBonus read two independent fields, as do the crit and defense pairs. No
     * getter derives a bonus from its base value.
     */
    @Override
    public int getArmor() {
        return StyleableIds.secondaryArmor;
    }

    @Override
    public int getArmorBonus() {
        return StyleableIds.secondaryArmorBonus;
    }

    @Override
    public int getCrit() {
        return StyleableIds.secondaryCrit;
    }

    @Override
    public int getCritBonus() {
        return StyleableIds.secondaryCritBonus;
    }

    @Override
    public int getDefense() {
        return StyleableIds.secondaryDefense;
    }

    @Override
    public int getDefenseBonus() {
        return StyleableIds.secondaryDefenseBonus;
    }

    @Override
    public int getEvade() {
        return StyleableIds.secondaryEvade;
    }

    @Override
    public int getFame() {
        return StyleableIds.secondaryFame;
    }

    @Override
    public int getGrace() {
        return StyleableIds.secondaryGrace;
    }

    @Override
    public int getHeat() {
        return StyleableIds.secondaryHeat;
    }

    @Override
    public int getIntel() {
        return StyleableIds.secondaryIntel;
    }

    @Override
    public int getKnack() {
        return StyleableIds.secondaryKnack;
    }

    @Override
    public int getLuck() {
        return StyleableIds.secondaryLuck;
    }

    @Override
    public int getOdds() {
        return StyleableIds.secondaryOdds;
    }

    @Override
    public int getPoints() {
        return StyleableIds.secondaryPoints;
    }

    /**
     * The match between getter and field rests on naming alone. A field copied with another
     * class's prefix, such as primaryQuota, would still compile, so keep the secondary prefix when
     * editing.
     */
    @Override
    public int getQuota() {
        return StyleableIds.secondaryQuota;
    }

    @Override
    public int getRange() {
        return StyleableIds.secondaryRange;
    }

    @Override
    public int getTimeLeft() {
        return StyleableIds.secondaryTimeLeft;
    }

    @Override
    public int getUnits() {
        return StyleableIds.secondaryUnits;
    }

    @Override
    public int getValue() {
        return StyleableIds.secondaryValue;
    }

    @Override
    public int getWeight() {
        return StyleableIds.secondaryWeight;
    }

    @Override
    public int getXp() {
        return StyleableIds.secondaryXp;
    }

    /**
     * This is the last getter. Any method added to MetricsSource later must be overridden here as
     * well, or the non-abstract class fails to compile.
     */
    @Override
    public int getYield() {
        return StyleableIds.secondaryYield;
    }

}
