package app.skill;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import enums.a_2;
import enums.b_2;

/**
 * Each resource pairs a title string with an icon drawable. The crystals are declared before the
 * two payment currencies, so their ordinals are lower.
 */
public enum SkillGrowthResource {
    GREEN_CRYSTAL(ResourceIds2.greenCrystalTitle, DrawableRes.greenCrystalIcon),
    PURPLE_CRYSTAL(ResourceIds2.purpleCrystalTitle, DrawableRes.purpleCrystalIcon),
    COIN(ResourceIds2.coinTitle, DrawableRes.coinIcon),
    DIAMOND(ResourceIds2.diamondTitle, DrawableRes.diamondIcon);

    private static final a_2 entries = b_2.a(values());
    private final int titleRes;
    private final int iconRes;

    SkillGrowthResource(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }
}
