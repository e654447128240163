/*
 * Maps four exact pairs of quota tier and limit action to limit presentations. The checks run in
 * order, and the first match wins.
 */
package world;

import app.resources.ResourceIds2;

/**
 * 按 tier 与 limitAction 选择提示文案和按钮；无匹配组合时返回 null。
 */
public final class WorldStealLimitPresenter {
    public static final WorldStealLimitPresenter INSTANCE = new WorldStealLimitPresenter();

    private WorldStealLimitPresenter() {
    }

    /**
     * Comparisons are exact and case-sensitive. For example, tier "SILVER" with action "OPEN_VIP",
     * or "silver" with "UPGRADE_VIP", matches nothing and yields null, so callers must handle a
     * missing presentation.
     */
    public final WorldStealLimitPresentation presentationFor(final WorldStealQuota quota) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quota, "quota");
        if (kotlin.jvm.internal.Intrinsics.areEqual(quota.getTier(), "ORDINARY") && kotlin.jvm.internal.Intrinsics.areEqual(quota.getLimitAction(), "OPEN_VIP")) {
            return new WorldStealLimitPresentation(ResourceIds2.stealLimitOrdinaryMessage, ResourceIds2.stealLimitOpenVipButton, true);
        }
        // SILVER and GOLD share the upgrade button but have their own messages.
        if (kotlin.jvm.internal.Intrinsics.areEqual(quota.getTier(), "SILVER") && kotlin.jvm.internal.Intrinsics.areEqual(quota.getLimitAction(), "UPGRADE_VIP")) {
            return new WorldStealLimitPresentation(ResourceIds2.stealLimitSilverMessage, ResourceIds2.stealLimitUpgradeVipButton, true);
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(quota.getTier(), "GOLD") && kotlin.jvm.internal.Intrinsics.areEqual(quota.getLimitAction(), "UPGRADE_VIP")) {
            return new WorldStealLimitPresentation(ResourceIds2.stealLimitGoldMessage, ResourceIds2.stealLimitUpgradeVipButton, true);
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(quota.getTier(), "BLACK_GOLD") && kotlin.jvm.internal.Intrinsics.areEqual(quota.getLimitAction(), "WAIT_TOMORROW")) {
            // The only combination whose button does not open VIP.
            return new WorldStealLimitPresentation(ResourceIds2.stealLimitBlackGoldMessage, ResourceIds2.stealLimitWaitTomorrowButton, false);
        }
        return null;
    }
}
