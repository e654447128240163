/*
 * Holds one star-level entry of star, skill and effect values as a mutable bean with plain getters
 * and setters. The no-argument constructor and the masked constructor both end in the
 * nine-argument constructor, which assigns every field at creation.
 */
package com.jalvivo.uniya.network.basbean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NextStarItem {
    private double attrMultiplier;
    private String effectCode;
    private boolean effectEnabled;
    private String skillEffect;
    private int skillId;
    private String skillName;
    private double skillPercent;
    private int starLevel;
    private String starName;

    /**
     * Mask 511 is binary 111111111, so all nine bits are set and every argument is swapped for its
     * default: 0.0 for both doubles, 0 for both ints, null for the four strings and false for
     * effectEnabled.
     */
    public NextStarItem() {
        this(0.0d, null, null, 0, 0.0d, 0, null, null, false, 511, null);
    }

    public final double getAttrMultiplier() {
        return this.attrMultiplier;
    }

    public final String getEffectCode() {
        return this.effectCode;
    }

    public final boolean getEffectEnabled() {
        return this.effectEnabled;
    }

    public final String getSkillEffect() {
        return this.skillEffect;
    }

    public final int getSkillId() {
        return this.skillId;
    }

    public final String getSkillName() {
        return this.skillName;
    }

    public final double getSkillPercent() {
        return this.skillPercent;
    }

    public final int getStarLevel() {
        return this.starLevel;
    }

    public final String getStarName() {
        return this.starName;
    }

    public final void setAttrMultiplier(double attrMultiplier) {
        this.attrMultiplier = attrMultiplier;
    }

    public final void setEffectCode(String effectCode) {
        this.effectCode = effectCode;
    }

    public final void setEffectEnabled(boolean effectEnabled) {
        this.effectEnabled = effectEnabled;
    }

    public final void setSkillEffect(String skillEffect) {
        this.skillEffect = skillEffect;
    }

    public final void setSkillId(int skillId) {
        this.skillId = skillId;
    }

    public final void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public final void setSkillPercent(double skillPercent) {
        this.skillPercent = skillPercent;
    }

    public final void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public final void setStarName(String starName) {
        this.starName = starName;
    }

    /**
     * Parameters come in a different order from the field declarations: skillEffect comes before
     * skillName, and effectCode is second to last. Positional calls must follow this list, not the
     * field list.
     */
    public NextStarItem(double attrMultiplier, String skillEffect, String skillName, int skillId, double skillPercent, int starLevel, String starName, String effectCode, boolean effectEnabled) {
        this.attrMultiplier = attrMultiplier;
        this.skillEffect = skillEffect;
        this.skillName = skillName;
        this.skillId = skillId;
        this.skillPercent = skillPercent;
        this.starLevel = starLevel;
        this.starName = starName;
        this.effectCode = effectCode;
        this.effectEnabled = effectEnabled;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public NextStarItem(double attrMultiplier, String skillEffect, String skillName, int skillId, double skillPercent, int starLevel, String starName, String effectCode, boolean effectEnabled, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order, from value 1 for attrMultiplier up to 256 for
        // effectEnabled. For example, mask 6 (2+4) nulls skillEffect and skillName and keeps the
        // rest. The marker argument is never read; it only gives this constructor a signature
        // distinct from the nine-argument one.
        this((mask & 1) != 0 ? 0.0d : attrMultiplier, (mask & 2) != 0 ? null : skillEffect, (mask & 4) != 0 ? null : skillName, (mask & 8) != 0 ? 0 : skillId, (mask & 16) != 0 ? 0.0d : skillPercent, (mask & 32) != 0 ? 0 : starLevel, (mask & 64) != 0 ? null : starName, (mask & 128) != 0 ? null : effectCode, (mask & 256) != 0 ? false : effectEnabled);
    }
}
