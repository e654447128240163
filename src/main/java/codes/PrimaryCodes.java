/*
 * Maps each MetricsSource getter to the matching primary-prefixed static int on StyleableIds, and
 * computes nothing itself. The field name is the prefix primary plus the getter name without get,
 * so getArmorBonus reads primaryArmorBonus. The class holds no state, so its instances are
 * interchangeable and its methods can be called in any order.
 */
package codes;

import metrics.MetricsSource;
import app.ui.styles.StyleableIds;

/**
 * Marked final, so no subclass can redirect a getter to another field. It declares no constructor
 * and so gets the implicit public no-argument one, which lets callers write new PrimaryCodes().
 */
public final class PrimaryCodes implements MetricsSource {

    @Override
    public int getAmount() {
        // Nothing is cached in the object. The value comes straight from StyleableIds and is
        // returned unchanged, with no range check or default, so zero or negative values pass
        // through as stored.
        return StyleableIds.primaryAmount;
    }

    @Override
    public int getBonus() {
        return StyleableIds.primaryBonus;
    }

    @Override
    public int getCost() {
        return StyleableIds.primaryCost;
    }

    @Override
    public int getDuration() {
        return StyleableIds.primaryDuration;
    }

    @Override
    public int getEnergy() {
        return StyleableIds.primaryEnergy;
    }

    @Override
    public int getGold() {
        return StyleableIds.primaryGold;
    }

    @Override
    public int getHealth() {
        return StyleableIds.primaryHealth;
    }

    @Override
    public int getKarma() {
        return StyleableIds.primaryKarma;
    }

    @Override
    public int getMana() {
        return StyleableIds.primaryMana;
    }

    @Override
    public int getNeed() {
        return StyleableIds.primaryNeed;
    }

    @Override
    public int getOffset() {
        return StyleableIds.primaryOffset;
    }

    @Override
    public int getPower() {
        return StyleableIds.primaryPower;
    }

    @Override
    public int getQuality() {
        return StyleableIds.primaryQuality;
    }

    @Override
    public int getRating() {
        return StyleableIds.primaryRating;
    }

    @Override
    public int getSpeed() {
        return StyleableIds.primarySpeed;
    }

    @Override
    public int getTier() {
        return StyleableIds.primaryTier;
    }

    @Override
    public int getVigor() {
        return StyleableIds.primaryVigor;
    }

    @Override
    public int getXpGain() {
        return StyleableIds.primaryXpGain;
    }

    @Override
    public int getZone() {
        return StyleableIds.primaryZone;
    }

    /**
     * The armor, crit and defense getters come in base and Bonus pairs that read two separate
     * fields. Nothing here derives a bonus from its base value.
     */
    @Override
    public int getArmor() {
        return StyleableIds.primaryArmor;
    }

    @Override
    public int getArmorBonus() {
        return StyleableIds.primaryArmorBonus;
    }

    @Override
    public int getCrit() {
        return StyleableIds.primaryCrit;
    }

    @Override
    public int getCritBonus() {
        return StyleableIds.primaryCritBonus;
    }

    @Override
    public int getDefense() {
        return StyleableIds.primaryDefense;
    }

    @Override
    public int getDefenseBonus() {
        return StyleableIds.primaryDefenseBonus;
    }

    @Override
    public int getEvade() {
        return StyleableIds.primaryEvade;
    }

    @Override
    public int getFame() {
        return StyleableIds.primaryFame;
    }

    @Override
    public int getGrace() {
        return StyleableIds.primaryGrace;
    }

    @Override
    public int getHeat() {
        return StyleableIds.primaryHeat;
    }

    @Override
    public int getIntel() {
        return StyleableIds.primaryIntel;
    }

    @Override
    public int getKnack() {
        return StyleableIds.primaryKnack;
    }

    @Override
    public int getLuck() {
        return StyleableIds.primaryLuck;
    }

    @Override
    public int getOdds() {
        return StyleableIds.primaryOdds;
    }

    @Override
    public int getPoints() {
        return StyleableIds.primaryPoints;
    }

    @Override
    public int getQuota() {
        return StyleableIds.primaryQuota;
    }

    /**
     * Only the field name ties a getter to this class's prefix. If a getter copied from another
     * codes class keeps a secondary or tertiary field, it still compiles, so adjust the prefix
     * when copying.
     */
    @Override
    public int getRange() {
        return StyleableIds.primaryRange;
    }

    @Override
    public int getTimeLeft() {
        return StyleableIds.primaryTimeLeft;
    }

    @Override
    public int getUnits() {
        return StyleableIds.primaryUnits;
    }

    @Override
    public int getValue() {
        return StyleableIds.primaryValue;
    }

    @Override
    public int getWeight() {
        return StyleableIds.primaryWeight;
    }

    @Override
    public int getXp() {
        return StyleableIds.primaryXp;
    }

    /**
     * This is the last getter. A method later added to MetricsSource needs a matching override
     * here, or this non-abstract class fails to compile.
     */
    @Override
    public int getYield() {
        return StyleableIds.primaryYield;
    }

}
