/*
 * Pairs a list of RentaBexBean entries with one serverNow value; both are plain stored fields, and
 * the list stays null until setOffers is called.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.ArrayList;

public final class RentaBexCurrentBean extends BaseDataBean {

    private ArrayList<RentaBexBean> offers;

    private long serverNow;

    public final ArrayList<RentaBexBean> getOffers(){
        return offers;
    }

    public final long getServerNow(){
        return serverNow;
    }

    public final void setOffers(ArrayList<RentaBexBean> offers){
        this.offers = offers;
    }

    public final void setServerNow(long serverNow){
        this.serverNow = serverNow;
    }

}
