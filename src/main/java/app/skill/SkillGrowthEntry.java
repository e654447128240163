package app.skill;

/**
 * One skill of SkillGrowthCatalog: its effect code, icon, frame and name.
 */
public final class SkillGrowthEntry {
    private final int skillEffect;
    private final int iconRes;
    private final int frameRes;
    private final int titleRes;

    public SkillGrowthEntry(int skillEffect, int iconRes, int frameRes, int titleRes) {
        this.skillEffect = skillEffect;
        this.iconRes = iconRes;
        this.frameRes = frameRes;
        this.titleRes = titleRes;
    }

    public int getSkillEffect() {
        return skillEffect;
    }

    /** The skill's icon (what the catalog's base lookup answers). */
    public int getBaseCost() {
        return iconRes;
    }

    /** The skill's framed icon (what the catalog's upgrade lookup answers). */
    public int getUpgradeCost() {
        return frameRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
