/*
 * Holds one egg record's five plain values, set and read through final accessors, with no checks
 * or derived values.
 */
package com.jalvivo.uniya.network.basbean;

public final class GetEggResult extends BaseDataBean {

    private int costShard;
    /**
     * createTime is a long here, unlike the String createTime in FamilyInfoBean; no conversion is
     * applied.
     */
    private long createTime;
    private int eggId;
    private String eggName;
    /**
     * hatchStatus is a bare int that reads 0 until set, and nothing here restricts its values.
     */
    private int hatchStatus;

    public final int getCostShard() {
        return costShard;
    }

    public final long getCreateTime() {
        return createTime;
    }

    public final int getEggId() {
        return eggId;
    }

    public final String getEggName() {
        return eggName;
    }

    public final int getHatchStatus() {
        return hatchStatus;
    }

    public final void setCostShard(int costShard) {
        this.costShard = costShard;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public final void setEggId(int eggId) {
        this.eggId = eggId;
    }

    public final void setEggName(String eggName) {
        this.eggName = eggName;
    }

    public final void setHatchStatus(int hatchStatus) {
        this.hatchStatus = hatchStatus;
    }
}
