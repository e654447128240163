/*
 * Holds the outcome of claiming one top-up reward tier: the tier number, its diamond threshold,
 * whether it had already been claimed, and the reward items. Plain setters fill it and getters
 * return the values unchanged, with no checks.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.ArrayList;

/** 充值奖励档位领取结果。 */
public final class ObroRioClaimBean extends BaseDataBean {

    private int tierNo;
    private long thresholdDiamond;
    /**
     * Taken as the server reports it; the bean does not derive it from thresholdDiamond or any
     * other field.
     */
    private boolean alreadyClaimed;
    /**
     * Null until set, so a payload without rewards leaves it null and callers that iterate it must
     * check first.
     */
    private ArrayList<ObroRioItemBean> rewards;

    public final int getTierNo() {
        return tierNo;
    }

    public final long getThresholdDiamond() {
        return thresholdDiamond;
    }

    public final boolean getAlreadyClaimed() {
        return alreadyClaimed;
    }

    public final ArrayList<ObroRioItemBean> getRewards() {
        return rewards;
    }

    public final void setTierNo(int tierNo) {
        this.tierNo = tierNo;
    }

    public final void setThresholdDiamond(long thresholdDiamond) {
        this.thresholdDiamond = thresholdDiamond;
    }

    public final void setAlreadyClaimed(boolean alreadyClaimed) {
        this.alreadyClaimed = alreadyClaimed;
    }

    public final void setRewards(ArrayList<ObroRioItemBean> rewards) {
        this.rewards = rewards;
    }
}
