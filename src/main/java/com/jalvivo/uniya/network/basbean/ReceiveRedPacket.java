/*
 * One message's red-packet claim records: a list of claimsListItem entries plus an int cursor.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.List;

/**
 * 某条消息的抢红包记录
 */
public final class ReceiveRedPacket extends BaseDataBean {

    /**
     * Null until set, so an absent list and an empty list differ.
     */
    private List<claimsListItem> claimsList;
    /**
     * Defaults to 0 when absent.
     */
    private int cursor;

    public final List<claimsListItem> getClaimsList() {
        return claimsList;
    }

    public final int getCursor() {
        return cursor;
    }

    public final void setClaimsList(List<claimsListItem> claimsList) {
        this.claimsList = claimsList;
    }

    public final void setCursor(int cursor) {
        this.cursor = cursor;
    }
}
