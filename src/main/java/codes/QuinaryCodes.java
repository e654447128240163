/*
 * Backs every MetricsSource getter with the quinary-prefixed static int on StyleableIds of the
 * same suffix, so getCritBonus reads quinaryCritBonus. The methods hold no logic beyond that
 * single read. With no fields of its own, any instance answers the same as any other, and no call
 * has to precede another.
 */
package codes;

import metrics.MetricsSource;
import app.ui.styles.StyleableIds;

/**
 * It is final and has only the implicit no-argument constructor, so creating an instance needs no
 * setup before the getters are used.
 */
public final class QuinaryCodes implements MetricsSource {

    /**
     * The value is returned unchanged: no validation, default or scaling is applied, so a zero or
     * negative field reaches the caller as is.
     */
    @Override
    public int getAmount() {
        return StyleableIds.quinaryAmount;
    }

    @Override
    public int getBonus() {
        return StyleableIds.quinaryBonus;
    }

    @Override
    public int getCost() {
        return StyleableIds.quinaryCost;
    }

    @Override
    public int getDuration() {
        return StyleableIds.quinaryDuration;
    }

    @Override
    public int getEnergy() {
        return StyleableIds.quinaryEnergy;
    }

    @Override
    public int getGold() {
        return StyleableIds.quinaryGold;
    }

    @Override
    public int getHealth() {
        return StyleableIds.quinaryHealth;
    }

    @Override
    public int getKarma() {
        return StyleableIds.quinaryKarma;
    }

    @Override
    public int getMana() {
        return StyleableIds.quinaryMana;
    }

    @Override
    public int getNeed() {
        return StyleableIds.quinaryNeed;
    }

    @Override
    public int getOffset() {
        return StyleableIds.quinaryOffset;
    }

    @Override
    public int getPower() {
        return StyleableIds.quinaryPower;
    }

    @Override
    public int getQuality() {
        return StyleableIds.quinaryQuality;
    }

    @Override
    public int getRating() {
        return StyleableIds.quinaryRating;
    }

    @Override
    public int getSpeed() {
        return StyleableIds.quinarySpeed;
    }

    @Override
    public int getTier() {
        return StyleableIds.quinaryTier;
    }

    @Override
    public int getVigor() {
        return StyleableIds.quinaryVigor;
    }

    @Override
    public int getXpGain() {
        return StyleableIds.quinaryXpGain;
    }

    @Override
    public int getZone() {
        return StyleableIds.quinaryZone;
    }

    /**
     * From getArmor on, base and Bonus getters come in pairs that read separate fields. Changing
     * one member of a pair leaves the other untouched.
     */
    @Override
    public int getArmor() {
        return StyleableIds.quinaryArmor;
    }

    @Override
    public int getArmorBonus() {
        return StyleableIds.quinaryArmorBonus;
    }

    @Override
    public int getCrit() {
        return StyleableIds.quinaryCrit;
    }

    @Override
    public int getCritBonus() {
        return StyleableIds.quinaryCritBonus;
    }

    @Override
    public int getDefense() {
        return StyleableIds.quinaryDefense;
    }

    @Override
    public int getDefenseBonus() {
        return StyleableIds.quinaryDefenseBonus;
    }

    @Override
    public int getEvade() {
        return StyleableIds.quinaryEvade;
    }

    @Override
    public int getFame() {
        return StyleableIds.quinaryFame;
    }

    @Override
    public int getGrace() {
        return StyleableIds.quinaryGrace;
    }

    @Override
    public int getHeat() {
        return StyleableIds.quinaryHeat;
    }

    @Override
    public int getIntel() {
        return StyleableIds.quinaryIntel;
    }

    @Override
    public int getKnack() {
        return StyleableIds.quinaryKnack;
    }

    @Override
    public int getLuck() {
        return StyleableIds.quinaryLuck;
    }

    @Override
    public int getOdds() {
        return StyleableIds.quinaryOdds;
    }

    @Override
    public int getPoints() {
        return StyleableIds.quinaryPoints;
    }

    /**
     * A getter copied here from another codes class must have its prefix changed to quinary. The
     * compiler only checks that the named field exists and fits int, not that its prefix matches
     * this class.
     */
    @Override
    public int getQuota() {
        return StyleableIds.quinaryQuota;
    }

    @Override
    public int getRange() {
        return StyleableIds.quinaryRange;
    }

    @Override
    public int getTimeLeft() {
        return StyleableIds.quinaryTimeLeft;
    }

    @Override
    public int getUnits() {
        return StyleableIds.quinaryUnits;
    }

    @Override
    public int getValue() {
        return StyleableIds.quinaryValue;
    }

    @Override
    public int getWeight() {
        return StyleableIds.quinaryWeight;
    }

    @Override
    public int getXp() {
        return StyleableIds.quinaryXp;
    }

    /**
     * This is the final getter. A new MetricsSource method needs an override here too, since the
     * class is not abstract and would otherwise fail to build.
     */
    @Override
    public int getYield() {
        return StyleableIds.quinaryYield;
    }

}
