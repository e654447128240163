/*
 * Holds the state of one chat room in twenty-five fields on top of BaseDataBean. These are
 * identity and display strings, int type and status codes, int flags, microphone counts, a
 * PersonInfoBean for houseUserInfo, three ArrayList<PersonInfoBean> lists and onlineUserCount.
 * There is no logic beyond storing and returning these values: lists are kept and returned by
 * reference, and counts are never derived from list sizes. ChatRoomInfoBean holds an instance of
 * this class as chatRoomDetails.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.ArrayList;

public class ChatRoomDetailsBean  extends BaseDataBean{

    private int chatRoomId;
    private String name;
    private String avatarUrl;
    /**
     * status and the type fields are plain ints with no range check. A value that was never set
     * reads as 0, which cannot be told apart from an explicit 0.
     */
    private int status;
    private String backgroundUrl;
    private String noticeText;
    private String greetingText;
    private int chatRoomType;
    private int activityChatRoomType;
    /**
     * movieRecordsId is the one field the all-fields constructor does not take, so it stays 0
     * until setMovieRecordsId is called; toString never prints it.
     */
    private int movieRecordsId;
    private String chatRoomTypeName;
    /**
     * startTime is held as a String; nothing here parses it or checks its format.
     */
    private String startTime;
    private int thirdPushFlow;
    private int wheatServingType;
    private int isBlanking;
    /**
     * isJoinFamily here is an int, while ChatRoomInfoBean has a boolean field of the same name.
     * The two are separate values and nothing keeps them in step.
     */
    private int isJoinFamily;
    private int isFollowHouse;
    private int isFriend;
    /**
     * residueMicrophoneCount and sumMicrophoneCount are set independently. Nothing enforces
     * residue not exceeding sum, so values such as 3 and 2 can both be stored.
     */
    private int residueMicrophoneCount;
    private int sumMicrophoneCount;
    /**
     * houseUserInfo is a single PersonInfoBean kept apart from the lists; nothing checks whether
     * the same person also appears in microphoneUserList.
     */
    private PersonInfoBean houseUserInfo;
    private ArrayList<PersonInfoBean> microphoneUserList;//已上麦位用户信息
    private ArrayList<PersonInfoBean> currentMaiweiPersonList; //主麦和房主麦位用户信息
    private int onlineUserCount;//在线用户数量
    private ArrayList<PersonInfoBean> onlineUserList;//在线用户信息


    public int getMovieRecordsId() {
        return movieRecordsId;
    }

    public void setMovieRecordsId(int movieRecordsId) {
        this.movieRecordsId = movieRecordsId;
    }

    public int getActivityChatRoomType() {
        return activityChatRoomType;
    }

    public void setActivityChatRoomType(int activityChatRoomType) {
        this.activityChatRoomType = activityChatRoomType;
    }

    public int getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(int chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getNoticeText() {
        return noticeText;
    }

    public void setNoticeText(String noticeText) {
        this.noticeText = noticeText;
    }

    public String getGreetingText() {
        return greetingText;
    }

    public void setGreetingText(String greetingText) {
        this.greetingText = greetingText;
    }

    public int getChatRoomType() {
        return chatRoomType;
    }

    public void setChatRoomType(int chatRoomType) {
        this.chatRoomType = chatRoomType;
    }

    public String getChatRoomTypeName() {
        return chatRoomTypeName;
    }

    public void setChatRoomTypeName(String chatRoomTypeName) {
        this.chatRoomTypeName = chatRoomTypeName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getThirdPushFlow() {
        return thirdPushFlow;
    }

    public void setThirdPushFlow(int thirdPushFlow) {
        this.thirdPushFlow = thirdPushFlow;
    }

    public int getWheatServingType() {
        return wheatServingType;
    }

    public void setWheatServingType(int wheatServingType) {
        this.wheatServingType = wheatServingType;
    }

    public int getIsBlanking() {
        return isBlanking;
    }

    public void setIsBlanking(int isBlanking) {
        this.isBlanking = isBlanking;
    }

    public int getIsJoinFamily() {
        return isJoinFamily;
    }

    public void setIsJoinFamily(int isJoinFamily) {
        this.isJoinFamily = isJoinFamily;
    }

    public int getIsFollowHouse() {
        return isFollowHouse;
    }

    public void setIsFollowHouse(int isFollowHouse) {
        this.isFollowHouse = isFollowHouse;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public int getResidueMicrophoneCount() {
        return residueMicrophoneCount;
    }

    public void setResidueMicrophoneCount(int residueMicrophoneCount) {
        this.residueMicrophoneCount = residueMicrophoneCount;
    }

    public int getSumMicrophoneCount() {
        return sumMicrophoneCount;
    }

    public void setSumMicrophoneCount(int sumMicrophoneCount) {
        this.sumMicrophoneCount = sumMicrophoneCount;
    }

    public PersonInfoBean getHouseUserInfo() {
        return houseUserInfo;
    }

    public void setHouseUserInfo(PersonInfoBean houseUserInfo) {
        this.houseUserInfo = houseUserInfo;
    }

    /**
     * Returns the stored list itself, so changing it changes this bean, and it is null if never
     * set. The same holds for getCurrentMaiweiPersonList and getOnlineUserList.
     */
    public ArrayList<PersonInfoBean> getMicrophoneUserList() {
        return microphoneUserList;
    }

    public void setMicrophoneUserList(ArrayList<PersonInfoBean> microphoneUserList) {
        this.microphoneUserList = microphoneUserList;
    }

    public ArrayList<PersonInfoBean> getCurrentMaiweiPersonList() {
        return currentMaiweiPersonList;
    }

    public void setCurrentMaiweiPersonList(ArrayList<PersonInfoBean> currentMaiweiPersonList) {
        this.currentMaiweiPersonList = currentMaiweiPersonList;
    }

    /**
     * Returns the stored count, not onlineUserList.size(). A bean holding onlineUserCount 50 and a
     * list of 10 entries reports 50 here.
     */
    public int getOnlineUserCount() {
        return onlineUserCount;
    }

    public void setOnlineUserCount(int onlineUserCount) {
        this.onlineUserCount = onlineUserCount;
    }

    public ArrayList<PersonInfoBean> getOnlineUserList() {
        return onlineUserList;
    }

    public void setOnlineUserList(ArrayList<PersonInfoBean> onlineUserList) {
        this.onlineUserList = onlineUserList;
    }

    /**
     * Prints twenty-three of the fields, leaving out movieRecordsId and currentMaiweiPersonList.
     * Lists print through ArrayList.toString, which calls toString on each PersonInfoBean, and a
     * null list prints as null.
     */
    @Override
    public String toString() {
        return "ChatRoomDetailsBean{" +
                "chatRoomId = " + chatRoomId +
                ", name = " + name +
                ", avatarUrl = " + avatarUrl +
                ", status = " + status +
                ", backgroundUrl = " + backgroundUrl +
                ", noticeText = " + noticeText +
                ", greetingText = " + greetingText +
                ", chatRoomType = " + chatRoomType +
                ", activityChatRoomType = " + activityChatRoomType +
                ", chatRoomTypeName = " + chatRoomTypeName +
                ", startTime = " + startTime +
                ", thirdPushFlow = " + thirdPushFlow +
                ", wheatServingType = " + wheatServingType +
                ", isBlanking = " + isBlanking +
                ", isJoinFamily = " + isJoinFamily +
                ", isFollowHouse = " + isFollowHouse +
                ", isFriend = " + isFriend +
                ", residueMicrophoneCount = " + residueMicrophoneCount +
                ", sumMicrophoneCount = " + sumMicrophoneCount +
                ", houseUserInfo = " + houseUserInfo +
                ", microphoneUserList = " + microphoneUserList +
                ", onlineUserCount = " + onlineUserCount +
                ", onlineUserList = " + onlineUserList +
                "}";
    }

    /**
     * Leaves every int at 0 and every reference, including the three lists, null.
     */
    public ChatRoomDetailsBean() {
    }

    /**
     * Takes twenty-four parameters, every field except movieRecordsId, in declaration order. Many
     * neighbouring ints share a type and so do the three lists, so passing onlineUserList in the
     * microphoneUserList slot, for example, compiles unnoticed. Lists are stored by reference, not
     * copied.
     */
    public ChatRoomDetailsBean(int chatRoomId, String name, String avatarUrl, int status, String backgroundUrl, String noticeText, String greetingText, int chatRoomType, int activityChatRoomType, String chatRoomTypeName, String startTime, int thirdPushFlow, int wheatServingType, int isBlanking, int isJoinFamily, int isFollowHouse, int isFriend, int residueMicrophoneCount, int sumMicrophoneCount, PersonInfoBean houseUserInfo, ArrayList<PersonInfoBean> microphoneUserList, ArrayList<PersonInfoBean> currentMaiweiPersonList, int onlineUserCount, ArrayList<PersonInfoBean> onlineUserList) {
        this.chatRoomId = chatRoomId;
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.status = status;
        this.backgroundUrl = backgroundUrl;
        this.noticeText = noticeText;
        this.greetingText = greetingText;
        this.chatRoomType = chatRoomType;
        this.activityChatRoomType = activityChatRoomType;
        this.chatRoomTypeName = chatRoomTypeName;
        this.startTime = startTime;
        this.thirdPushFlow = thirdPushFlow;
        this.wheatServingType = wheatServingType;
        this.isBlanking = isBlanking;
        this.isJoinFamily = isJoinFamily;
        this.isFollowHouse = isFollowHouse;
        this.isFriend = isFriend;
        this.residueMicrophoneCount = residueMicrophoneCount;
        this.sumMicrophoneCount = sumMicrophoneCount;
        this.houseUserInfo = houseUserInfo;
        this.microphoneUserList = microphoneUserList;
        this.currentMaiweiPersonList = currentMaiweiPersonList;
        this.onlineUserCount = onlineUserCount;
        this.onlineUserList = onlineUserList;
    }
}
