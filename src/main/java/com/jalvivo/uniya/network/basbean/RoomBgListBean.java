/*
 * Holds a single room background URL, with a no-argument constructor, a one-argument constructor
 * and a toString for logging.
 */
package com.jalvivo.uniya.network.basbean;

public class RoomBgListBean extends BaseDataBean {

    private String roomBgUrl;

    public RoomBgListBean() {
    }

    public String getRoomBgUrl() {
        return roomBgUrl;
    }

    public void setRoomBgUrl(String roomBgUrl) {
        this.roomBgUrl = roomBgUrl;
    }

    public RoomBgListBean(String roomBgUrl) {
        this.roomBgUrl = roomBgUrl;
    }

    @Override
    public String toString() {
        // Prints "roomBgUrl = null" when no URL has been set.
        return "RoomBgListBean{" +
                "roomBgUrl = " + roomBgUrl +
                "}";
    }
}
