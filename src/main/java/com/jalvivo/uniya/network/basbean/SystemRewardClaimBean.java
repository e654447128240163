/*
 * Holds the result of claiming a reward: the claimed code, an alreadyClaimed flag and the list of
 * ObroRioItemBean rewards, each stored as given.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.ArrayList;

/**
 * 补偿领取结果（与充值奖励 items 结构一致）
 */
public final class SystemRewardClaimBean extends BaseDataBean {

    private boolean alreadyClaimed;

    private String code;

    /**
     * Null until setRewards runs; the list is returned by reference, so a caller's changes show in
     * the bean.
     */
    private ArrayList<ObroRioItemBean> rewards;

    public final boolean getAlreadyClaimed(){
        return alreadyClaimed;
    }

    public final String getCode(){
        return code;
    }

    public final ArrayList<ObroRioItemBean> getRewards(){
        return rewards;
    }

    public final void setAlreadyClaimed(boolean alreadyClaimed){
        this.alreadyClaimed = alreadyClaimed;
    }

    public final void setCode(String code){
        this.code = code;
    }

    public final void setRewards(ArrayList<ObroRioItemBean> rewards){
        this.rewards = rewards;
    }

}
