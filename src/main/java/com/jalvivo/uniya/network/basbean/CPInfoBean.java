package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class CPInfoBean extends BaseDataBean {
    private boolean isHaveCp;
    /**
     * An int read from the JSON key isPay, or 0 if the key is absent.
     */
    private int isPay;

    @SerializedName(value = "userInfo")
    private UserInfoBean_v2 woFang;
    @SerializedName(value = "toUserInfo")
    private UserInfoBean_v2 duiFang;

    @SerializedName(value = "userRoom")
    private RoomInfoBean woFangRoom;
    @SerializedName(value = "toUserRoom")
    private RoomInfoBean duiFangRoom;

    /**
     * The JSON key type is read into buyType, so code that builds or parses the JSON must use
     * type, not the field name.
     */
    @SerializedName(value = "type")
    private int buyType;

    public CPInfoBean() {
    }

    public int getBuyType() {
        return buyType;
    }

    public UserInfoBean_v2 getDuiFang() {
        return duiFang;
    }

    public RoomInfoBean getDuiFangRoom() {
        return duiFangRoom;
    }

    public int getIsPay() {
        return isPay;
    }

    public UserInfoBean_v2 getWoFang() {
        return woFang;
    }

    public RoomInfoBean getWoFangRoom() {
        return woFangRoom;
    }

    /**
     * This getter and isIsHaveCp below both return the same field, so either name gives the same
     * answer.
     */
    public boolean isHaveCp() {
        return isHaveCp;
    }

    public boolean isIsHaveCp() {
        return isHaveCp;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public void setDuiFang(UserInfoBean_v2 duiFang) {
        this.duiFang = duiFang;
    }

    public void setDuiFangRoom(RoomInfoBean duiFangRoom) {
        this.duiFangRoom = duiFangRoom;
    }

    /**
     * This setter and setIsHaveCp write the same field, so the last call of either one wins.
     */
    public void setHaveCp(boolean haveCp) {
        isHaveCp = haveCp;
    }

    public void setIsHaveCp(boolean haveCp) {
        isHaveCp = haveCp;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setWoFang(UserInfoBean_v2 woFang) {
        this.woFang = woFang;
    }

    public void setWoFangRoom(RoomInfoBean woFangRoom) {
        this.woFangRoom = woFangRoom;
    }

    @Override
    public String toString() {
        return "CPInfoBean{" +
                "isHaveCp = " + isHaveCp +
                ", isPay = " + isPay +
                ", woFang = " + woFang +
                ", duiFang = " + duiFang +
                ", woFangRoom = " + woFangRoom +
                ", duiFangRoom = " + duiFangRoom +
                "}";
    }

    /**
     * buyType is not a parameter here, so it stays 0 until setBuyType is called.
     */
    public CPInfoBean(boolean isHaveCp, int isPay, UserInfoBean_v2 woFang, UserInfoBean_v2 duiFang, RoomInfoBean woFangRoom, RoomInfoBean duiFangRoom) {
        this.isHaveCp = isHaveCp;
        this.isPay = isPay;
        this.woFang = woFang;
        this.duiFang = duiFang;
        this.woFangRoom = woFangRoom;
        this.duiFangRoom = duiFangRoom;
    }
}
