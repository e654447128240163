/*
 * Holds a single vindicateCount int, plus the fields inherited from BaseDataBean; the count stays
 * 0 until it is set.
 */
package com.jalvivo.uniya.network.basbean;

public class BiaobaiInfoBean extends BaseDataBean {
    private int vindicateCount;

    public int getVindicateCount() {
        return vindicateCount;
    }

    public void setVindicateCount(int vindicateCount) {
        this.vindicateCount = vindicateCount;
    }
}
