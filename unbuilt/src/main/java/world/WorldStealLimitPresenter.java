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
     * Exactly one limitAction goes with each tier. Any other pairing, or an unknown tier, returns
     * null, and callers must handle that.
     */
    public final WorldStealLimitPresentation presentationFor(final WorldStealQuota quota) {
        Ca.q_2.h(quota, "quota");
        if (Ca.q_2.c(quota.getTier(), "ORDINARY") && Ca.q_2.c(quota.getLimitAction(), "OPEN_VIP")) {
            return new WorldStealLimitPresentation(ResourceIds2.stealLimitOrdinaryMessage, ResourceIds2.stealLimitOpenVipButton, true);
        }
        if (Ca.q_2.c(quota.getTier(), "SILVER") && Ca.q_2.c(quota.getLimitAction(), "UPGRADE_VIP")) {
            return new WorldStealLimitPresentation(ResourceIds2.stealLimitSilverMessage, ResourceIds2.stealLimitUpgradeVipButton, true);
        }
        if (Ca.q_2.c(quota.getTier(), "GOLD") && Ca.q_2.c(quota.getLimitAction(), "UPGRADE_VIP")) {
            return new WorldStealLimitPresentation(ResourceIds2.stealLimitGoldMessage, ResourceIds2.stealLimitUpgradeVipButton, true);
        }
        if (Ca.q_2.c(quota.getTier(), "BLACK_GOLD") && Ca.q_2.c(quota.getLimitAction(), "WAIT_TOMORROW")) {
            return new WorldStealLimitPresentation(ResourceIds2.stealLimitBlackGoldMessage, ResourceIds2.stealLimitWaitTomorrowButton, false);
        }
        return null;
    }
}
