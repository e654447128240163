/*
 * Holds four values, an order id string, a long diamond price, an alreadyPurchased flag and a list
 * of ObroRioItemBean rewards, each read and written exactly as stored.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.ArrayList;

public final class NordaNixBuyBean   extends BaseDataBean{

    /**
     * False both when sent as false and when the key is missing.
     */
    private boolean alreadyPurchased;
    private String orderId;
    private long priceDiamond;
    /**
     * Null when absent; getRewards returns it unchanged.
     */
    private ArrayList<ObroRioItemBean> rewards;

    public final boolean getAlreadyPurchased() {
        return this.alreadyPurchased;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final long getPriceDiamond() {
        return this.priceDiamond;
    }

    public final ArrayList<ObroRioItemBean> getRewards() {
        return this.rewards;
    }

    public final void setAlreadyPurchased(boolean alreadyPurchased) {
        this.alreadyPurchased = alreadyPurchased;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setPriceDiamond(long priceDiamond) {
        this.priceDiamond = priceDiamond;
    }

    public final void setRewards(ArrayList<ObroRioItemBean> rewards) {

        this.rewards = rewards;
    }
}
