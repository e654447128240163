/*
 * Carries one chat room entry from a global search: room id and name, family id, types, avatar,
 * creator details and counters such as heat and online users. No field has @SerializedName, so
 * under Gson's default naming each binds only to a key equal to its name, and a missing key leaves
 * 0 or null. Instances come either from the no-arg constructor plus setters or deserialization, or
 * all at once from the thirteen-argument constructor.
 */
package com.jalvivo.uniya.network.basbean;

/**
 * 聊天室信息
 */
public class GlobalSearchOfChatRoomListBean extends BaseDataBean {

    /**
     * 活动聊天室类型
     */
    private int activityChatRoomType;

    /**
     * 聊天室头像
     */
    private String avatarUrl;

    /**
     * 聊天室ID
     */
    private int chatRoomId;

    /**
     * 聊天室类型
     */
    private int chatRoomType;

    /**
     * 聊天室类型名称
     */
    private String chatRoomTypeName;

    /**
     * 创建人头像
     */
    private String createUserHeadPortrait;

    /**
     * 创建人ID
     */
    private int createUserId;

    /**
     * 创建人昵称
     */
    private String createUserNickName;

    /**
     * 家族ID
     */
    private int familyId;

    /**
     * 热度
     */
    private int heat;

    /**
     * 聊天室名称
     */
    private String name;

    /**
     * 在线用户数
     */
    private int onlineUserCount;

    /**
     * 聊天室状态
     */
    private int status;

    /**
     * Kept explicit because declaring the full constructor removes Java's implicit no-arg one;
     * every int starts at 0 and every String at null.
     */
    public GlobalSearchOfChatRoomListBean() {
    }

    /**
     * activityChatRoomType and chatRoomType are separate raw ints; chatRoomTypeName travels beside
     * them as text and nothing here keeps it in step with chatRoomType.
     */
    public int getActivityChatRoomType() {
        return activityChatRoomType;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * A missing chatRoomId key also yields 0, so this value alone cannot tell a real id from an
     * absent one.
     */
    public int getChatRoomId() {
        return chatRoomId;
    }

    public int getChatRoomType() {
        return chatRoomType;
    }

    public String getChatRoomTypeName() {
        return chatRoomTypeName;
    }

    public String getCreateUserHeadPortrait() {
        return createUserHeadPortrait;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserNickName() {
        return createUserNickName;
    }

    public int getFamilyId() {
        return familyId;
    }

    public int getHeat() {
        return heat;
    }

    public String getName() {
        return name;
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }

    public int getStatus() {
        return status;
    }

    public void setActivityChatRoomType(int activityChatRoomType) {
        this.activityChatRoomType = activityChatRoomType;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setChatRoomId(int chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setChatRoomType(int chatRoomType) {
        this.chatRoomType = chatRoomType;
    }

    public void setChatRoomTypeName(String chatRoomTypeName) {
        this.chatRoomTypeName = chatRoomTypeName;
    }

    public void setCreateUserHeadPortrait(String createUserHeadPortrait) {
        this.createUserHeadPortrait = createUserHeadPortrait;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserNickName(String createUserNickName) {
        this.createUserNickName = createUserNickName;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setHeat(int heat) {
        this.heat = heat;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlineUserCount(int onlineUserCount) {
        this.onlineUserCount = onlineUserCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Prints every field, in the constructor's parameter order rather than declaration order.
     */
    @Override
    public String toString() {
        return "GlobalSearchOfChatRoomListBean{" +
                "chatRoomId = " + chatRoomId +
                ", familyId = " + familyId +
                ", name = " + name +
                ", avatarUrl = " + avatarUrl +
                ", chatRoomTypeName = " + chatRoomTypeName +
                ", chatRoomType = " + chatRoomType +
                ", activityChatRoomType = " + activityChatRoomType +
                ", onlineUserCount = " + onlineUserCount +
                ", createUserHeadPortrait = " + createUserHeadPortrait +
                ", createUserNickName = " + createUserNickName +
                ", createUserId = " + createUserId +
                ", heat = " + heat +
                ", status = " + status +
                '}';
    }

    /**
     * Parameters follow toString's order, not the alphabetical field order. Eight are ints and
     * five are Strings, so swapping two neighbours of the same type, such as chatRoomId and
     * familyId, compiles without complaint.
     */
    public GlobalSearchOfChatRoomListBean(int chatRoomId, int familyId, String name, String avatarUrl, String chatRoomTypeName, int chatRoomType, int activityChatRoomType, int onlineUserCount, String createUserHeadPortrait, String createUserNickName, int createUserId, int heat, int status) {
        this.chatRoomId = chatRoomId;
        this.familyId = familyId;
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.chatRoomTypeName = chatRoomTypeName;
        this.chatRoomType = chatRoomType;
        this.activityChatRoomType = activityChatRoomType;
        this.onlineUserCount = onlineUserCount;
        this.createUserHeadPortrait = createUserHeadPortrait;
        this.createUserNickName = createUserNickName;
        this.createUserId = createUserId;
        this.heat = heat;
        this.status = status;
    }
}
