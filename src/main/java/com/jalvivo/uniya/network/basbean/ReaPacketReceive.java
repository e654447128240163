/*
 * Returned after a successful red-packet grab, with the amount received and a claim id, both ints
 * that default to 0.
 */
package com.jalvivo.uniya.network.basbean;

/**
 * 抢红包成功后的返回
 */
public final class ReaPacketReceive extends BaseDataBean {

    /**
     * An int, so amounts above Integer.MAX_VALUE cannot be held.
     */
    private int amt;
    private int claimId;

    public final int getAmt() {
        return amt;
    }

    public final int getClaimId() {
        return claimId;
    }

    public final void setAmt(int amt) {
        this.amt = amt;
    }

    public final void setClaimId(int claimId) {
        this.claimId = claimId;
    }
}
