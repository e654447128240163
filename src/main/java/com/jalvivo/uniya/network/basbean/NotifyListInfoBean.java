/*
 * Carries one notification or message-list entry, plus several unread counters, for Gson to fill
 * by field name and for UI code to read through getters. Most accessors are plain, but four
 * getters repair missing data on read: getEntityInfo, getUserInfo and getInfoList create and store
 * empty objects, and getTargetId stores "0" for a null or empty id. Because those defaults are
 * written back into the fields, the first getter call changes what toString later prints.
 * getGuardianId and setGuardianId are a second name for cpId. A nested ContentBean holds a nick
 * name, portrait and user id.
 */
package com.jalvivo.uniya.network.basbean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NotifyListInfoBean extends BaseDataBean {
    private int chatUnreadCount;
    private String commentContent;
    private String content;
    private int cpId;
    private String createTime;
    private String entityId;
    /**
     * May stay null after parsing; read it through getEntityInfo to get a non-null value.
     */
    private DataInfoBean entityInfo;
    private int entityType;
    private String extraInfo;
    private int familyId;
    private String familyNum;
    private int id;
    private String imMsgId;
    /**
     * Null until set or parsed; getInfoList replaces null with an empty list that it stores.
     */
    private ArrayList<DataInfoBean> infoList;
    /**
     * Separate from isRead: the no-argument constructor starts this one at -1 while isRead starts
     * at 0. So after Gson parsing, a -1 here means the key was absent or was itself -1.
     */
    private int isAlreadyRead;
    private int isRead;
    private int msgId;
    private int msgType;
    private String name;
    private int noHandleFriendApplyCount;
    private int notReadNum;
    private int objectId;
    private int skipId;
    private int skipType;
    private int sysMsgNoReadCount;
    /**
     * Read it through getTargetId, which turns null or empty into "0".
     */
    private String targetId;
    private int temporarilyPrivateLetterUnreadCount;
    private String title;
    private int toViewRecordsUnreadCount;
    private int type;

    /**
     * Gson reads and writes this field under the key given in the annotation, not under the field
     * name. Renaming the field therefore does not change its JSON key.
     */
    @SerializedName("aaa")
    private int unreadCountSystemEmial;
    private int userId;
    private PersonInfoBean userInfo;

    /**
     * Gson uses a no-argument constructor when one exists, so entityType and isAlreadyRead keep -1
     * when the JSON lacks them. Every other field keeps its Java default of 0 or null. The long
     * constructor does not apply these -1 values.
     */
    public NotifyListInfoBean() {
        this.entityType = -1;
        this.isAlreadyRead = -1;
    }

    public int getChatUnreadCount() {
        return this.chatUnreadCount;
    }

    public String getCommentContent() {
        return this.commentContent;
    }

    public String getContent() {
        return this.content;
    }

    public int getCpId() {
        return this.cpId;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getEntityId() {
        return this.entityId;
    }

    /**
     * Creates and stores an empty DataInfoBean on first access when none is set, so callers never
     * see null and later calls return that same instance. After setEntityInfo(null), the next call
     * creates a fresh one.
     */
    public DataInfoBean getEntityInfo() {
        if (this.entityInfo == null) {
            this.entityInfo = new DataInfoBean();
        }
        return this.entityInfo;
    }

    public int getEntityType() {
        return this.entityType;
    }

    public String getExtraInfo() {
        return this.extraInfo;
    }

    public int getFamilyId() {
        return this.familyId;
    }

    public String getFamilyNum() {
        return this.familyNum;
    }

    /**
     * Returns cpId; there is no separate guardian field.
     */
    public int getGuardianId() {
        return this.cpId;
    }

    public int getId() {
        return this.id;
    }

    public String getImMsgId() {
        return this.imMsgId;
    }

    /**
     * Returns the stored list itself, creating an empty ArrayList when it is null, so items a
     * caller adds stay in this bean.
     */
    public ArrayList<DataInfoBean> getInfoList() {
        if (this.infoList == null) {
            this.infoList = new ArrayList<>();
        }
        return this.infoList;
    }

    public int getIsAlreadyRead() {
        return this.isAlreadyRead;
    }

    public int getIsRead() {
        return this.isRead;
    }

    public int getMsgId() {
        return this.msgId;
    }

    public int getMsgType() {
        return this.msgType;
    }

    public String getName() {
        return this.name;
    }

    public int getNoHandleFriendApplyCount() {
        return this.noHandleFriendApplyCount;
    }

    public int getNotReadNum() {
        return this.notReadNum;
    }

    public int getObjectId() {
        return this.objectId;
    }

    public int getSkipId() {
        return this.skipId;
    }

    public int getSkipType() {
        return this.skipType;
    }

    public int getSysMsgNoReadCount() {
        return this.sysMsgNoReadCount;
    }

    /**
     * TextUtils.isEmpty is true for null and for "", so both become "0" and are stored back. For
     * example, a bean parsed without targetId returns "0" here, but toString called before this
     * getter still prints null.
     */
    public String getTargetId() {
        if (TextUtils.isEmpty(this.targetId)) {
            this.targetId = "0";
        }
        return this.targetId;
    }

    public int getTemporarilyPrivateLetterUnreadCount() {
        return this.temporarilyPrivateLetterUnreadCount;
    }

    public String getTitle() {
        return this.title;
    }

    public int getToViewRecordsUnreadCount() {
        return this.toViewRecordsUnreadCount;
    }

    public int getType() {
        return this.type;
    }

    public int getUnreadCountSystemEmial() {
        return this.unreadCountSystemEmial;
    }

    public int getUserId() {
        return this.userId;
    }

    /**
     * Follows the same lazy pattern as getEntityInfo: creates, stores and returns an empty
     * PersonInfoBean when the field is null.
     */
    public PersonInfoBean getUserInfo() {
        if (this.userInfo == null) {
            this.userInfo = new PersonInfoBean();
        }
        return this.userInfo;
    }

    public void setChatUnreadCount(int chatUnreadCount) {
        this.chatUnreadCount = chatUnreadCount;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCpId(int cpId) {
        this.cpId = cpId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setEntityInfo(DataInfoBean entityInfo) {
        this.entityInfo = entityInfo;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setFamilyNum(String familyNum) {
        this.familyNum = familyNum;
    }

    /**
     * Writes cpId, the same field setCpId writes, so whichever of the two calls runs last wins.
     */
    public void setGuardianId(int cpId) {
        this.cpId = cpId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImMsgId(String imMsgId) {
        this.imMsgId = imMsgId;
    }

    /**
     * Accepts null; getInfoList then creates a new empty list on its next call.
     */
    public void setInfoList(ArrayList<DataInfoBean> infoList) {
        this.infoList = infoList;
    }

    public void setIsAlreadyRead(int isAlreadyRead) {
        this.isAlreadyRead = isAlreadyRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoHandleFriendApplyCount(int noHandleFriendApplyCount) {
        this.noHandleFriendApplyCount = noHandleFriendApplyCount;
    }

    public void setNotReadNum(int notReadNum) {
        this.notReadNum = notReadNum;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public void setSkipId(int skipId) {
        this.skipId = skipId;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public void setSysMsgNoReadCount(int sysMsgNoReadCount) {
        this.sysMsgNoReadCount = sysMsgNoReadCount;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTemporarilyPrivateLetterUnreadCount(int temporarilyPrivateLetterUnreadCount) {
        this.temporarilyPrivateLetterUnreadCount = temporarilyPrivateLetterUnreadCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToViewRecordsUnreadCount(int toViewRecordsUnreadCount) {
        this.toViewRecordsUnreadCount = toViewRecordsUnreadCount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnreadCountSystemEmial(int unreadCountSystemEmial) {
        this.unreadCountSystemEmial = unreadCountSystemEmial;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserInfo(PersonInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public String toString() {
        // Reads fields directly, so defaults from the lazy getters only appear after those getters
        // have run. cpId, familyNum, imMsgId and name are not printed. Nested beans and the list
        // print through their own toString.
        return "NotifyListInfoBean{targetId = " + this.targetId + ", createTime = " + this.createTime + ", id = " + this.id + ", commentContent = " + this.commentContent + ", type = " + this.type + ", notReadNum = " + this.notReadNum + ", userId = " + this.userId + ", content = " + this.content + ", title = " + this.title + ", isRead = " + this.isRead + ", msgId = " + this.msgId + ", msgType = " + this.msgType + ", familyId = " + this.familyId + ", chatUnreadCount = " + this.chatUnreadCount + ", sysMsgNoReadCount = " + this.sysMsgNoReadCount + ", toViewRecordsUnreadCount = " + this.toViewRecordsUnreadCount + ", temporarilyPrivateLetterUnreadCount = " + this.temporarilyPrivateLetterUnreadCount + ", unreadCountSystemEmial = " + this.unreadCountSystemEmial + ", noHandleFriendApplyCount = " + this.noHandleFriendApplyCount + ", objectId = " + this.objectId + ", isAlreadyRead = " + this.isAlreadyRead + ", entityId = " + this.entityId + ", entityType = " + this.entityType + ", entityInfo = " + this.entityInfo + ", userInfo = " + this.userInfo + ", infoList = " + this.infoList + ", extraInfo = " + this.extraInfo + ", skipType = " + this.skipType + ", skipId = " + this.skipId + "}";
    }

    /**
     * There are no parameters for cpId, familyNum, imMsgId or name, so those stay 0 or null.
     * entityType and isAlreadyRead take the passed values, not the -1 set by the no-argument
     * constructor. Null nested values are still replaced lazily by the getters.
     */
    public NotifyListInfoBean(String targetId, String createTime, int id, String commentContent, int type, int notReadNum, int userId, String content, String title, int isRead, int msgId, int msgType, int familyId, int chatUnreadCount, int sysMsgNoReadCount, int toViewRecordsUnreadCount, int temporarilyPrivateLetterUnreadCount, int unreadCountSystemEmial, int noHandleFriendApplyCount, int objectId, int isAlreadyRead, String entityId, int entityType, DataInfoBean entityInfo, PersonInfoBean userInfo, ArrayList<DataInfoBean> infoList, String extraInfo, int skipType, int skipId) {
        this.targetId = targetId;
        this.createTime = createTime;
        this.id = id;
        this.commentContent = commentContent;
        this.type = type;
        this.notReadNum = notReadNum;
        this.userId = userId;
        this.content = content;
        this.title = title;
        this.isRead = isRead;
        this.msgId = msgId;
        this.msgType = msgType;
        this.familyId = familyId;
        this.chatUnreadCount = chatUnreadCount;
        this.sysMsgNoReadCount = sysMsgNoReadCount;
        this.toViewRecordsUnreadCount = toViewRecordsUnreadCount;
        this.temporarilyPrivateLetterUnreadCount = temporarilyPrivateLetterUnreadCount;
        this.unreadCountSystemEmial = unreadCountSystemEmial;
        this.noHandleFriendApplyCount = noHandleFriendApplyCount;
        this.objectId = objectId;
        this.isAlreadyRead = isAlreadyRead;
        this.entityId = entityId;
        this.entityType = entityType;
        this.entityInfo = entityInfo;
        this.userInfo = userInfo;
        this.infoList = infoList;
        this.extraInfo = extraInfo;
        this.skipType = skipType;
        this.skipId = skipId;
    }

    /**
     * Plain holder of a nick name, head portrait and user id; no member of the outer class refers
     * to it.
     */
    public static class ContentBean {
        private String headPortrait;
        private String nickName;
        private int userId;

        public ContentBean() {
        }

        public String getHeadPortrait() {
            return this.headPortrait;
        }

        public String getNickName() {
            return this.nickName;
        }

        public int getUserId() {
            return this.userId;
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

        @Override
        public String toString() {
            return "ContentBean{nickName = " + this.nickName + ", headPortrait = " + this.headPortrait + ", userId = " + this.userId + "}";
        }

        /**
         * Argument order is nickName, headPortrait, userId, which differs from the field
         * declaration order.
         */
        public ContentBean(String nickName, String headPortrait, int userId) {
            this.nickName = nickName;
            this.headPortrait = headPortrait;
            this.userId = userId;
        }
    }
}
