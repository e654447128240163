/*
 * Wraps a list of SystemRewardBean entries; the getter returns the stored list itself, which stays
 * null until setRewards runs.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.ArrayList;

public final class SystemRewardPendingBean extends BaseDataBean {

    private ArrayList<SystemRewardBean> rewards;

    public final ArrayList<SystemRewardBean> getRewards(){
        return rewards;
    }

    public final void setRewards(ArrayList<SystemRewardBean> rewards){
        this.rewards = rewards;
    }

}
