/*
 * Holds one red-packet list entry as a plain data object that Gson fills from a server response.
 * The @SerializedName annotations map the sender keys sendUserId, sendUserNickName and
 * sendUserHeadPortrait onto userId, userName and userAvatar. Under Gson's default naming, every
 * other field takes a key equal to its own name. Getters and setters only read and write fields,
 * with no checks or conversions, and no call order is needed. Any key missing from the response
 * leaves the Java default in its field: 0, 0.0 or null.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class HongBaoListFragmentTypeBean1 extends BaseDataBean {
    private int sumCount;
    private int residueCount;
    private int chatRoomId;
    private int familyId;
    private int redPacketId;
    /**
     * Amounts are held as double, so decimal values such as 0.1 carry binary rounding; compare or
     * total them with that in mind.
     */
    private double sumMasonryPrice;
    /**
     * isGet and state are raw ints, and this class gives no meaning to their values or range.
     */
    private int isGet;
    private int state;

    /**
     * The annotation, not the field name, decides the JSON key, so renaming these three fields
     * leaves parsing unchanged as long as the annotations stay.
     */
    @SerializedName("sendUserId")
    private int userId;
    @SerializedName("sendUserNickName")
    private String userName;
    @SerializedName("sendUserHeadPortrait")
    private String userAvatar;
    private double hongBaoJinE;
    private String hongBaoJinEIcon;
    private String startTime;
    private String endTime;
    private String content;
    /**
     * sortTime is a long, while startTime and endTime are strings, so it is the only time value
     * here that compares numerically; this class never sorts anything itself.
     */
    private long sortTime;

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

    /**
     * Built by plain concatenation, so null strings print as "null". Only the seventeen fields
     * declared here are printed, not any fields of BaseDataBean.
     */
    @Override
    public String toString() {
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

    /**
     * Gson uses a no-argument constructor when one exists, so keep this one alongside the
     * all-fields constructor.
     */
    public HongBaoListFragmentTypeBean1() {
    }

    /**
     * Parameter order differs from field order: userId, userName and userAvatar come last, after
     * sortTime. Positional calls must follow this parameter list, not the field declarations, or
     * values land in the wrong fields without a compile error wherever the types match.
     */
    public HongBaoListFragmentTypeBean1(int sumCount, int residueCount, int chatRoomId, int familyId, int redPacketId, double sumMasonryPrice, int isGet, int state, double hongBaoJinE, String hongBaoJinEIcon, String startTime, String endTime, String content, long sortTime, int userId, String userName, String userAvatar) {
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
