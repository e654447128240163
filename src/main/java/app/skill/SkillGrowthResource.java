/*
 * Names the four resources a skill upgrade can cost or run short of. Each carries a string
 * resource for its title and a drawable for its icon. Shortage items and the error-code mapping
 * refer to these constants.
 */
package app.skill;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SkillGrowthResource {
    GREEN_CRYSTAL(ResourceIds2.greenCrystalTitle, DrawableRes.greenCrystalIcon),
    PURPLE_CRYSTAL(ResourceIds2.purpleCrystalTitle, DrawableRes.purpleCrystalIcon),
    COIN(ResourceIds2.coinTitle, DrawableRes.coinIcon),
    DIAMOND(ResourceIds2.diamondTitle, DrawableRes.diamondIcon);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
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
