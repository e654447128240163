/*
 * Carries one application record and its review outcome as a plain data object with twelve fields.
 * The fields are applyMsg, applyVoice, an int status, refuseMsg, the applicant's user fields, and
 * the chat room fields. With no renaming annotations, a name-based parser maps keys to these field
 * names exactly as written. Accessors only read and write fields. Nothing checks that refuseMsg is
 * filled for any particular status, or that the ids are positive.
 */
package com.jalvivo.uniya.network.basbean;

public class HuoDongFangShenQingStateBean extends BaseDataBean {

    /**
     * id is a separate field from userId and chatRoomId. Like every int field here, each reads 0
     * when never set, so 0 cannot be told apart from a missing value.
     */
    private int id;
    private String applyVoice;
    private String applyMsg;
    /**
     * Raw int with no constants or checks in this class, so callers decide what each value means.
     */
    private int status;
    private String refuseMsg;
    private int userId;
    private String userPhone;
    private String userNickName;
    private String headPortrait;
    private int chatRoomId;
    private String chatRoomName;
    private String chatRoomAvatarUrl;

    public String getApplyMsg() {
        return applyMsg;
    }

    public String getApplyVoice() {
        return applyVoice;
    }

    public String getChatRoomAvatarUrl() {
        return chatRoomAvatarUrl;
    }

    public int getChatRoomId() {
        return chatRoomId;
    }

    public String getChatRoomName() {
        return chatRoomName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public int getId() {
        return id;
    }

    public String getRefuseMsg() {
        return refuseMsg;
    }

    public int getStatus() {
        return status;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setApplyMsg(String applyMsg) {
        this.applyMsg = applyMsg;
    }

    public void setApplyVoice(String applyVoice) {
        this.applyVoice = applyVoice;
    }

    public void setChatRoomAvatarUrl(String chatRoomAvatarUrl) {
        this.chatRoomAvatarUrl = chatRoomAvatarUrl;
    }

    public void setChatRoomId(int chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setChatRoomName(String chatRoomName) {
        this.chatRoomName = chatRoomName;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRefuseMsg(String refuseMsg) {
        this.refuseMsg = refuseMsg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * userPhone is included as is, so logging this string writes the phone value out in full.
     */
    @Override
    public String toString() {
        return "HuoDongFangShenQingStateBean{" +
                "id = " + id +
                ", applyVoice = " + applyVoice +
                ", applyMsg = " + applyMsg +
                ", status = " + status +
                ", refuseMsg = " + refuseMsg +
                ", userId = " + userId +
                ", userPhone = " + userPhone +
                ", userNickName = " + userNickName +
                ", headPortrait = " + headPortrait +
                ", chatRoomId = " + chatRoomId +
                ", chatRoomName = " + chatRoomName +
                ", chatRoomAvatarUrl = " + chatRoomAvatarUrl +
                "}";
    }

    /**
     * Parameters follow the declared field order one to one, from id through chatRoomAvatarUrl.
     */
    public HuoDongFangShenQingStateBean(int id, String applyVoice, String applyMsg, int status, String refuseMsg, int userId, String userPhone, String userNickName, String headPortrait, int chatRoomId, String chatRoomName, String chatRoomAvatarUrl) {
        this.id = id;
        this.applyVoice = applyVoice;
        this.applyMsg = applyMsg;
        this.status = status;
        this.refuseMsg = refuseMsg;
        this.userId = userId;
        this.userPhone = userPhone;
        this.userNickName = userNickName;
        this.headPortrait = headPortrait;
        this.chatRoomId = chatRoomId;
        this.chatRoomName = chatRoomName;
        this.chatRoomAvatarUrl = chatRoomAvatarUrl;
    }

    /**
     * Leaves every field at its default (0 or null) for callers that fill the bean through setters
     * or reflection.
     */
    public HuoDongFangShenQingStateBean() {
    }
}
