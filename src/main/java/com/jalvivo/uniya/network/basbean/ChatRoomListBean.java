/*
 * Holds one chat room entry as plain mutable fields, with a nested UserInfoBean for each element
 * of the online user list. Values arrive either field by field, through the no-argument
 * constructor and then setters or reflective field writes, or all at once through the
 * twenty-argument constructor. No method checks or derives anything. Each getter returns the field
 * as last set, and toString builds a readable dump for logs.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.ArrayList;

public class ChatRoomListBean extends BaseDataBean {

    /**
     * The numeric fields are primitive ints, so a value that was never set stays 0 rather than
     * null. A 0 here cannot be told apart from an explicit zero.
     */
    private int chatRoomId;
    private int familyId;
    private String name;
    private String greetingText;
    private String noticeText;
    private String avatarUrl;
    private int chatRoomType;
    private String chatRoomTypeName;
    private int activityChatRoomType;
    private int heat;
    private int status;
    private int onlineUserCount;
    /**
     * The list is held as whatever reference was passed in, with no copy, and is null until set.
     * Its size is not tied to onlineUserCount, and nothing here keeps the two in step.
     */
    private ArrayList<UserInfoBean> onlineUserList;
    private String createUserHeadPortrait;
    private String createUserNickName;
    private int createUserId;
    /**
     * role, userId, userNickName and userHeadPortrait sit beside the createUser* fields but are
     * separate values. Neither group is filled from the other.
     */
    private int role;
    private int userId;
    private String userNickName;
    private String userHeadPortrait;

    /**
     * The class is static, so a list element can be created without an enclosing ChatRoomListBean,
     * which a reflective mapper building the list needs. Its userId is its own field and is
     * distinct from the outer class's userId.
     */
    public static class UserInfoBean {
        private int userId;
        private String nickName;
        private String headPortrait;

        public UserInfoBean() {
            super();
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getNickName() {
            return nickName;
        }

        public int getUserId() {
            return userId;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Example: userId 7, nickName "A" and headPortrait null give UserInfoBean{userId = 7,
         * nickName = A, headPortrait = null}, because string concatenation prints a null String as
         * the text null.
         */
        public String toString() {
            return
                    "UserInfoBean{"
                            + "userId = " + userId + ","
                            + " nickName = " + nickName + ","
                            + " headPortrait = " + headPortrait
                            + "}";
        }

        public UserInfoBean(int userId, String nickName, String headPortrait) {
            super();
            this.userId = userId;
            this.nickName = nickName;
            this.headPortrait = headPortrait;
        }
    }

    public ChatRoomListBean() {
        super();
    }

    public int getActivityChatRoomType() {
        return activityChatRoomType;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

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

    public String getGreetingText() {
        return greetingText;
    }

    public int getHeat() {
        return heat;
    }

    public String getName() {
        return name;
    }

    public String getNoticeText() {
        return noticeText;
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }

    /**
     * Returns the stored list itself, not a copy. A caller that adds or removes entries changes
     * this bean.
     */
    public ArrayList<UserInfoBean> getOnlineUserList() {
        return onlineUserList;
    }

    public int getRole() {
        return role;
    }

    public int getStatus() {
        return status;
    }

    public String getUserHeadPortrait() {
        return userHeadPortrait;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserNickName() {
        return userNickName;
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

    public void setGreetingText(String greetingText) {
        this.greetingText = greetingText;
    }

    public void setHeat(int heat) {
        this.heat = heat;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoticeText(String noticeText) {
        this.noticeText = noticeText;
    }

    public void setOnlineUserCount(int onlineUserCount) {
        this.onlineUserCount = onlineUserCount;
    }

    public void setOnlineUserList(ArrayList<UserInfoBean> onlineUserList) {
        this.onlineUserList = onlineUserList;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserHeadPortrait(String userHeadPortrait) {
        this.userHeadPortrait = userHeadPortrait;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    /**
     * Prints the room fields and the creator fields up to createUserId, but leaves out role,
     * userId, userNickName and userHeadPortrait. The list is expanded by ArrayList.toString, which
     * calls UserInfoBean.toString for each element, giving for example [UserInfoBean{userId = 7,
     * ...}]. A null list prints as null.
     */
    public String toString() {
        return
                "ChatRoomListBean{"
                        + "chatRoomId = " + chatRoomId + ","
                        + " familyId = " + familyId + ","
                        + " name = " + name + ","
                        + " greetingText = " + greetingText + ","
                        + " noticeText = " + noticeText + ","
                        + " avatarUrl = " + avatarUrl + ","
                        + " chatRoomType = " + chatRoomType + ","
                        + " chatRoomTypeName = " + chatRoomTypeName + ","
                        + " activityChatRoomType = " + activityChatRoomType + ","
                        + " heat = " + heat + ","
                        + " status = " + status + ","
                        + " onlineUserCount = " + onlineUserCount + ","
                        + " onlineUserList = " + onlineUserList + ","
                        + " createUserHeadPortrait = " + createUserHeadPortrait + ","
                        + " createUserNickName = " + createUserNickName + ","
                        + " createUserId = " + createUserId
                        + "}";
    }

    /**
     * The parameter order differs from the field order: chatRoomTypeName comes before
     * chatRoomType. The adjacent int parameters from activityChatRoomType to onlineUserCount, and
     * role with userId, have no type check between them, so swapping two of them compiles
     * silently. onlineUserList is stored as given.
     */
    public ChatRoomListBean(int chatRoomId, int familyId, String name, String greetingText, String noticeText, String avatarUrl, String chatRoomTypeName, int chatRoomType, int activityChatRoomType, int heat, int status, int onlineUserCount, ArrayList<UserInfoBean> onlineUserList, String createUserHeadPortrait, String createUserNickName, int createUserId, int role, int userId, String userNickName, String userHeadPortrait) {
        super();
        this.chatRoomId = chatRoomId;
        this.familyId = familyId;
        this.name = name;
        this.greetingText = greetingText;
        this.noticeText = noticeText;
        this.avatarUrl = avatarUrl;
        this.chatRoomTypeName = chatRoomTypeName;
        this.chatRoomType = chatRoomType;
        this.activityChatRoomType = activityChatRoomType;
        this.heat = heat;
        this.status = status;
        this.onlineUserCount = onlineUserCount;
        this.onlineUserList = onlineUserList;
        this.createUserHeadPortrait = createUserHeadPortrait;
        this.createUserNickName = createUserNickName;
        this.createUserId = createUserId;
        this.role = role;
        this.userId = userId;
        this.userNickName = userNickName;
        this.userHeadPortrait = userHeadPortrait;
    }
}
