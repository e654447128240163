/*
 * Holds an avatar, a user name and a content String in a mutable bean, with plain accessors, a
 * debug toString and an all-args constructor. Unlike HongBaoCreateSuccBean, its userName and
 * userAvatar carry no @SerializedName annotation.
 */
package com.jalvivo.uniya.network.basbean;

public class HongBaoInfoBean extends BaseDataBean {
    private String userAvatar;
    private String userName;
    private String content;

    public String getContent() {
        return content;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "HongBaoInfoBean{" +
                "userAvatar = " + userAvatar +
                ", userName = " + userName +
                ", content = " + content +
                "}";
    }

    /**
     * All three fields stay null after this constructor until they are set.
     */
    public HongBaoInfoBean() {
    }

    public HongBaoInfoBean(String userAvatar, String userName, String content) {
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.content = content;
    }
}
