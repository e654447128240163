/*
 * Describes one reward tier: its number, the diamond threshold, a state string and the reward
 * items. The STATE_* constants give the expected state values, but setState stores any string. An
 * empty Companion object is created once beside them.
 */
package com.jalvivo.uniya.network.basbean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

/** 充值奖励某档位信息。 */
public final class ObroRioTierBean extends BaseDataBean {

    /**
     * Compare with state using equals rather than ==, since state arrives as a separate String
     * instance; a null or unknown state matches none of these.
     */
    public static final String STATE_LOCKED = "LOCKED";
    public static final String STATE_CLAIMABLE = "CLAIMABLE";
    public static final String STATE_CLAIMED = "CLAIMED";

    public static final Companion Companion = new Companion(null);

    private int tierNo;
    /**
     * Stored as given; this bean does not compare it with any cumulative total.
     */
    private long thresholdDiamond;
    private String state;
    /**
     * Null until set.
     */
    private ArrayList<ObroRioItemBean> rewards;

    public final int getTierNo() {
        return tierNo;
    }

    public final long getThresholdDiamond() {
        return thresholdDiamond;
    }

    public final String getState() {
        return state;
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

    public final void setState(String state) {
        this.state = state;
    }

    public final void setRewards(ArrayList<ObroRioItemBean> rewards) {
        this.rewards = rewards;
    }

    public static final class Companion {
        /**
         * The marker is ignored, so the null passed by the static field is accepted.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
