/*
 * Exposes the quaternary-prefixed static ints of StyleableIds through both MetricsSource and
 * CountMetrics, with each getter forwarding to exactly one field. The field name is quaternary
 * plus the getter name without get, so getBreadthBonus reads quaternaryBreadthBonus. Besides the
 * getters it shares with the other codes classes, it has extra ones such as getInitiative, getJoy,
 * getUptime, getWill, getYearly, getBreadth, getJudgement, getMorale, getStamina and getZeal. None
 * of the other four codes classes declares these extra getters. No fields live in the object, so
 * call order never matters.
 */
package codes;

import metrics.CountMetrics;
import metrics.MetricsSource;
import app.ui.styles.StyleableIds;

/**
 * Because it implements two interfaces, one instance can be passed wherever MetricsSource or
 * CountMetrics is expected. Being final stops subclasses from overriding any getter.
 */
public final class QuaternaryCodes implements MetricsSource, CountMetrics {

    /**
     * The first getter shows the pattern the rest repeat. The stored value is returned as is, with
     * no conversion, bounds check or fallback for zero.
     */
    @Override
    public int getAmount() {
        return StyleableIds.quaternaryAmount;
    }

    @Override
    public int getBonus() {
        return StyleableIds.quaternaryBonus;
    }

    @Override
    public int getCost() {
        return StyleableIds.quaternaryCost;
    }

    @Override
    public int getDuration() {
        return StyleableIds.quaternaryDuration;
    }

    @Override
    public int getEnergy() {
        return StyleableIds.quaternaryEnergy;
    }

    @Override
    public int getGold() {
        return StyleableIds.quaternaryGold;
    }

    @Override
    public int getHealth() {
        return StyleableIds.quaternaryHealth;
    }

    @Override
    public int getInitiative() {
        return StyleableIds.quaternaryInitiative;
    }

    @Override
    public int getJoy() {
        return StyleableIds.quaternaryJoy;
    }

    @Override
    public int getKarma() {
        return StyleableIds.quaternaryKarma;
    }

    @Override
    public int getMana() {
        return StyleableIds.quaternaryMana;
    }

    @Override
    public int getNeed() {
        return StyleableIds.quaternaryNeed;
    }

    @Override
    public int getOffset() {
        return StyleableIds.quaternaryOffset;
    }

    @Override
    public int getPower() {
        return StyleableIds.quaternaryPower;
    }

    @Override
    public int getQuality() {
        return StyleableIds.quaternaryQuality;
    }

    @Override
    public int getRating() {
        return StyleableIds.quaternaryRating;
    }

    @Override
    public int getSpeed() {
        return StyleableIds.quaternarySpeed;
    }

    @Override
    public int getTier() {
        return StyleableIds.quaternaryTier;
    }

    @Override
    public int getUptime() {
        return StyleableIds.quaternaryUptime;
    }

    @Override
    public int getVigor() {
        return StyleableIds.quaternaryVigor;
    }

    @Override
    public int getWill() {
        return StyleableIds.quaternaryWill;
    }

    @Override
    public int getXpGain() {
        return StyleableIds.quaternaryXpGain;
    }

    @Override
    public int getYearly() {
        return StyleableIds.quaternaryYearly;
    }

    @Override
    public int getZone() {
        return StyleableIds.quaternaryZone;
    }

    @Override
    public int getArmor() {
        return StyleableIds.quaternaryArmor;
    }

    @Override
    public int getArmorBonus() {
        return StyleableIds.quaternaryArmorBonus;
    }

    /**
     * getBreadth and getBreadthBonus pair up like getArmor and getArmorBonus: they read two
     * independent fields, and no bonus is computed from a base value.
     */
    @Override
    public int getBreadth() {
        return StyleableIds.quaternaryBreadth;
    }

    @Override
    public int getBreadthBonus() {
        return StyleableIds.quaternaryBreadthBonus;
    }

    @Override
    public int getCrit() {
        return StyleableIds.quaternaryCrit;
    }

    @Override
    public int getCritBonus() {
        return StyleableIds.quaternaryCritBonus;
    }

    @Override
    public int getDefense() {
        return StyleableIds.quaternaryDefense;
    }

    @Override
    public int getDefenseBonus() {
        return StyleableIds.quaternaryDefenseBonus;
    }

    @Override
    public int getEvade() {
        return StyleableIds.quaternaryEvade;
    }

    @Override
    public int getFame() {
        return StyleableIds.quaternaryFame;
    }

    @Override
    public int getGrace() {
        return StyleableIds.quaternaryGrace;
    }

    @Override
    public int getHeat() {
        return StyleableIds.quaternaryHeat;
    }

    @Override
    public int getIntel() {
        return StyleableIds.quaternaryIntel;
    }

    @Override
    public int getJudgement() {
        return StyleableIds.quaternaryJudgement;
    }

    @Override
    public int getKnack() {
        return StyleableIds.quaternaryKnack;
    }

    @Override
    public int getLuck() {
        return StyleableIds.quaternaryLuck;
    }

    @Override
    public int getMorale() {
        return StyleableIds.quaternaryMorale;
    }

    @Override
    public int getOdds() {
        return StyleableIds.quaternaryOdds;
    }

    @Override
    public int getPoints() {
        return StyleableIds.quaternaryPoints;
    }

    @Override
    public int getQuota() {
        return StyleableIds.quaternaryQuota;
    }

    @Override
    public int getRange() {
        return StyleableIds.quaternaryRange;
    }

    @Override
    public int getStamina() {
        return StyleableIds.quaternaryStamina;
    }

    @Override
    public int getTimeLeft() {
        return StyleableIds.quaternaryTimeLeft;
    }

    @Override
    public int getUnits() {
        return StyleableIds.quaternaryUnits;
    }

    @Override
    public int getValue() {
        return StyleableIds.quaternaryValue;
    }

    @Override
    public int getWeight() {
        return StyleableIds.quaternaryWeight;
    }

    @Override
    public int getXp() {
        return StyleableIds.quaternaryXp;
    }

    @Override
    public int getYield() {
        return StyleableIds.quaternaryYield;
    }

    /**
     * getZeal ends the list. Removing any getter here fails to compile as long as an implemented
     * interface still declares the method, because the class is not abstract.
     */
    @Override
    public int getZeal() {
        return StyleableIds.quaternaryZeal;
    }

}
