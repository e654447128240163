/*
 * Pairs a perks list with one VIP configuration item. Both start null and are stored by reference,
 * with no copying or checks.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.List;

public final class VipConfigBean extends BaseDataBean {

    /**
     * The setter keeps the caller's list object, so later edits to that list show through
     * getPerksList.
     */
    private List<PerksItem> perksList;

    private VipConfigItem vipConfig;

    public final List<PerksItem> getPerksList() {
        return this.perksList;
    }

    public final VipConfigItem getVipConfig() {
        return this.vipConfig;
    }

    public final void setPerksList(List<PerksItem> list) {
        this.perksList = list;
    }

    public final void setVipConfig(VipConfigItem vipConfigItem) {
        this.vipConfig = vipConfigItem;
    }
}
