/*
 * Holds one record row of eleven fields, mixing int ids and statuses with string values, as a
 * mutable bean extending BaseDataBean. No field carries a Gson annotation, so if Gson fills it
 * from JSON, the keys must match the field names exactly, such as headPortrait and clockStatus.
 * barNumber and peopleNumber are strings, so any numeric use needs a parse and must handle null.
 */
package com.jalvivo.uniya.network.basbean;

public class ZhuchiDakaJiluListBean extends BaseDataBean {

    private int id;
    private int userId;
    private String nickName;
    private String headPortrait;
    private int chatRoomId;
    /**
     * A raw int with no accepted range checked here. Any value, including the default 0, is stored
     * as given.
     */
    private int clockStatus;
    private String barNumber;
    private String closedWheat;
    private String peopleNumber;
    private String remark;
    /**
     * Another raw int stored unchecked, defaulting to 0 when never set.
     */
    private int common1;

    public ZhuchiDakaJiluListBean() { }


    public String getBarNumber() {
        return barNumber;
    }

    public int getChatRoomId() {
        return chatRoomId;
    }

    public int getClockStatus() {
        return clockStatus;
    }

    public String getClosedWheat() {
        return closedWheat;
    }

    public int getCommon1() {
        return common1;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPeopleNumber() {
        return peopleNumber;
    }

    public String getRemark() {
        return remark;
    }

    public int getUserId() {
        return userId;
    }

    public void setBarNumber(String barNumber) {
        this.barNumber = barNumber;
    }

    public void setChatRoomId(int chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setClockStatus(int clockStatus) {
        this.clockStatus = clockStatus;
    }

    public void setClosedWheat(String closedWheat) {
        this.closedWheat = closedWheat;
    }

    public void setCommon1(int common1) {
        this.common1 = common1;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPeopleNumber(String peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Prints ten of the eleven fields, omitting remark.
        return "ZhuchiDakaJiluListBean{" +
                "id = " + id +
                ", userId = " + userId +
                ", nickName = " + nickName +
                ", headPortrait = " + headPortrait +
                ", chatRoomId = " + chatRoomId +
                ", clockStatus = " + clockStatus +
                ", barNumber = " + barNumber +
                ", closedWheat = " + closedWheat +
                ", peopleNumber = " + peopleNumber +
                ", common1 = " + common1 +
                "}";
    }


    /**
     * Sets all eleven fields in declaration order. The ints id, userId, chatRoomId, clockStatus
     * and common1 are given positionally between the strings, so a swapped argument of the same
     * type compiles without complaint.
     */
    public ZhuchiDakaJiluListBean(int id, int userId, String nickName, String headPortrait, int chatRoomId, int clockStatus, String barNumber, String closedWheat, String peopleNumber, String remark, int common1) {
        this.id = id;
        this.userId = userId;
        this.nickName = nickName;
        this.headPortrait = headPortrait;
        this.chatRoomId = chatRoomId;
        this.clockStatus = clockStatus;
        this.barNumber = barNumber;
        this.closedWheat = closedWheat;
        this.peopleNumber = peopleNumber;
        this.remark = remark;
        this.common1 = common1;
    }

}
