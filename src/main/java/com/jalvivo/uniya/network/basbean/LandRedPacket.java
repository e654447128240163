/*
 * Holds one page of land friend items plus a long cursor, each read and written as is. The list is
 * stored by reference without copying and is null until set, and the cursor reads 0 until set.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.List;

public final class LandRedPacket extends BaseDataBean {
    private List<landFriendListItem> landFriendList;
    private long cursor;

    public final long getCursor() {
        return this.cursor;
    }
    public final List<landFriendListItem> getLandFriendList() {
        return this.landFriendList;
    }
    public final void setCursor(long cursor) {
        this.cursor = cursor;
    }
    public final void setLandFriendList(List<landFriendListItem> landFriendList) {
        this.landFriendList = landFriendList;
    }
}
