/*
 * Holds one other user's id, avatar and nickname as Gson reads them from a JSON object. Gson
 * builds it through the no-argument constructor and writes the fields directly under the
 * @SerializedName keys, so the setters are not part of that path.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class CP7CpInfoBean extends BaseDataBean {
    /**
     * The JSON key userId lands here. A missing key leaves 0, and missing string keys leave the
     * two fields below null.
     */
    @SerializedName(value = "userId")
    private int toUserId; //对方用户id
    @SerializedName(value = "headPortrait")
    private String toUserAvatar;//对方用户头像
    @SerializedName(value = "nickName")
    private String toUserNickName;//对方用户昵称

    public CP7CpInfoBean() {
    }

    public String getToUserAvatar() {
        return toUserAvatar;
    }

    public int getToUserId() {
        return toUserId;
    }

    public String getToUserNickName() {
        return toUserNickName;
    }

    public void setToUserAvatar(String toUserAvatar) {
        this.toUserAvatar = toUserAvatar;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public void setToUserNickName(String toUserNickName) {
        this.toUserNickName = toUserNickName;
    }

    @Override
    public String toString() {
        return "CP7CpInfoBean{" +
                "toUserId = " + toUserId +
                ", toUserAvatar = " + toUserAvatar +
                ", toUserNickName = " + toUserNickName +
                "}";
    }

    /**
     * Copies all three values with no checks, so null avatar or nickname strings are kept as
     * given.
     */
    public CP7CpInfoBean(int toUserId, String toUserAvatar, String toUserNickName) {
        this.toUserId = toUserId;
        this.toUserAvatar = toUserAvatar;
        this.toUserNickName = toUserNickName;
    }
}
