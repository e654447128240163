/*
 * Holds one created record as a mutable bean. Its fields are counts, room, family and record ids,
 * amounts as doubles, state ints, start and end times as Strings, a content text, a long sortTime,
 * and the sending user's id, name and avatar. Three of the user fields carry Gson @SerializedName,
 * so their JSON keys differ from their Java field names, while every other field uses its own
 * name. Getters and setters pass values through unchanged, and the all-args constructor fills
 * every field in declaration order.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class HongBaoCreateSuccBean extends BaseDataBean {
    /**
     * sumCount and residueCount are separate ints. Nothing here keeps residueCount at or below
     * sumCount.
     */
    private int sumCount;
    private int residueCount;
    private int chatRoomId;
    private int familyId;
    private int redPacketId;
    private double sumMasonryPrice;
    /**
     * isGet and state are ints with no range checks, so any value they are given is kept.
     */
    private int isGet;
    private int state;
    private double hongBaoJinE;
    private String hongBaoJinEIcon;
    /**
     * startTime and endTime are raw Strings with no parsing here. sortTime is a separate long and
     * is not derived from either of them.
     */
    private String startTime;
    private String endTime;
    private String content;
    private long sortTime;
    /**
     * Gson reads and writes this field under the JSON key sendUserId. Renaming the Java field
     * leaves the JSON format unchanged, but changing the annotation value changes which key is
     * matched.
     */
    @SerializedName("sendUserId")
    private int userId;
    /**
     * Mapped to sendUserNickName. HongBaoInfoBean has a userName field with no annotation, so the
     * same Java name is tied to different JSON keys in the two classes.
     */
    @SerializedName("sendUserNickName")
    private String userName;
    /**
     * Mapped to sendUserHeadPortrait, under the same rule as the other two annotated fields.
     */
    @SerializedName("sendUserHeadPortrait")
    private String userAvatar;

    public int getChatRoomId() {
        return chatRoomId;
    }

    public String getContent() {
        return content;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getFamilyId() {
        return familyId;
    }

    public double getHongBaoJinE() {
        return hongBaoJinE;
    }

    public String getHongBaoJinEIcon() {
        return hongBaoJinEIcon;
    }

    public int getIsGet() {
        return isGet;
    }

    public int getRedPacketId() {
        return redPacketId;
    }

    public int getResidueCount() {
        return residueCount;
    }

    public long getSortTime() {
        return sortTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public int getSumCount() {
        return sumCount;
    }

    public double getSumMasonryPrice() {
        return sumMasonryPrice;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setChatRoomId(int chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setHongBaoJinE(double hongBaoJinE) {
        this.hongBaoJinE = hongBaoJinE;
    }

    public void setHongBaoJinEIcon(String hongBaoJinEIcon) {
        this.hongBaoJinEIcon = hongBaoJinEIcon;
    }

    public void setIsGet(int isGet) {
        this.isGet = isGet;
    }

    public void setRedPacketId(int redPacketId) {
        this.redPacketId = redPacketId;
    }

    public void setResidueCount(int residueCount) {
        this.residueCount = residueCount;
    }

    public void setSortTime(long sortTime) {
        this.sortTime = sortTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSumCount(int sumCount) {
        this.sumCount = sumCount;
    }

    public void setSumMasonryPrice(double sumMasonryPrice) {
        this.sumMasonryPrice = sumMasonryPrice;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Lists every field, giving the user fields under their Java names rather than their JSON
        // keys. Null Strings print as null.
        return "HongBaoListFragmentTypeBean1{" +
                "sumCount = " + sumCount +
                ", residueCount = " + residueCount +
                ", chatRoomId = " + chatRoomId +
                ", familyId = " + familyId +
                ", redPacketId = " + redPacketId +
                ", sumMasonryPrice = " + sumMasonryPrice +
                ", isGet = " + isGet +
                ", state = " + state +
                ", hongBaoJinE = " + hongBaoJinE +
                ", hongBaoJinEIcon = " + hongBaoJinEIcon +
                ", startTime = " + startTime +
                ", endTime = " + endTime +
                ", content = " + content +
                ", sortTime = " + sortTime +
                ", userId = " + userId +
                ", userName = " + userName +
                ", userAvatar = " + userAvatar +
                "}";
    }

    public HongBaoCreateSuccBean() {
    }

    /**
     * Parameters follow the field declaration order, so userId, userName and userAvatar come last.
     * Because neighbouring ints and neighbouring Strings share types, swapped arguments still
     * compile without error.
     */
    public HongBaoCreateSuccBean(int sumCount, int residueCount, int chatRoomId, int familyId, int redPacketId, double sumMasonryPrice, int isGet, int state, double hongBaoJinE, String hongBaoJinEIcon, String startTime, String endTime, String content, long sortTime, int userId, String userName, String userAvatar) {
        this.sumCount = sumCount;
        this.residueCount = residueCount;
        this.chatRoomId = chatRoomId;
        this.familyId = familyId;
        this.redPacketId = redPacketId;
        this.sumMasonryPrice = sumMasonryPrice;
        this.isGet = isGet;
        this.state = state;
        this.hongBaoJinE = hongBaoJinE;
        this.hongBaoJinEIcon = hongBaoJinEIcon;
        this.startTime = startTime;
        this.endTime = endTime;
        this.content = content;
        this.sortTime = sortTime;
        this.userId = userId;
        this.userName = userName;
        this.userAvatar = userAvatar;
    }
}
