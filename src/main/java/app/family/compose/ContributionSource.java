/*
 * Maps each of four contribution kinds to three Android resource ids (icon, title, description),
 * fixed per constant. getEntries returns a Kotlin EnumEntries built once from values(), so it
 * keeps declaration order: RECHARGE, GIFT, CHECKIN, TASK.
 */
package app.family.compose;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

enum ContributionSource {
    RECHARGE(DrawableRes.point_recharge_icon, ResourceIds2.point_recharge_title, ResourceIds2.point_recharge_desc),
    GIFT(DrawableRes.point_gift_icon, ResourceIds2.point_gift_title, ResourceIds2.point_gift_desc),
    CHECKIN(DrawableRes.point_checkin_icon, ResourceIds2.point_checkin_title, ResourceIds2.point_checkin_desc),
    TASK(DrawableRes.point_task_icon, ResourceIds2.point_task_title, ResourceIds2.point_task_desc);

    private final int descRes;
    private final int iconRes;
    private final int titleRes;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    /**
     * Parameters run icon, title, description, which is not the field order above, so each
     * constant's arguments must follow this parameter order.
     */
    ContributionSource(int iconRes, int titleRes, int descRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.descRes = descRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getDescriptionRes() {
        return this.descRes;
    }
}
