/*
 * Holds one list entry with id, temporaryId, userId, text content, and an avatar URL. Gson maps
 * that URL from the JSON key iconUrl onto the field userAvatar.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class Cp7LiuYanBeanListBean extends BaseDataBean {

    private int id;
    private int temporaryId;
    private int userId;
    private String content;
    /**
     * Gson uses the key iconUrl for this field when both reading and writing, so a JSON key named
     * userAvatar is not read into it.
     */
    @SerializedName("iconUrl")
    private String userAvatar;//用户头像

    public Cp7LiuYanBeanListBean() {
        super();
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public int getTemporaryId() {
        return temporaryId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public int getUserId() {
        return userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTemporaryId(int temporaryId) {
        this.temporaryId = temporaryId;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * The avatar is labelled userAvatar here even though it arrives as iconUrl. Example: id 1,
     * temporaryId 0, userId 9, content "hi" and iconUrl "u" give Cp7LiuYanBeanListBean{id = 1,
     * temporaryId = 0, userId = 9, content = hi, userAvatar = u}.
     */
    public String toString() {
        return
                "Cp7LiuYanBeanListBean{"
                        + "id = " + id + ","
                        + " temporaryId = " + temporaryId + ","
                        + " userId = " + userId + ","
                        + " content = " + content + ","
                        + " userAvatar = " + userAvatar
                        + "}";
    }

    /**
     * The last parameter fills userAvatar directly. The annotation affects only JSON mapping, not
     * this constructor.
     */
    public Cp7LiuYanBeanListBean(int id, int temporaryId, int userId, String content, String userAvatar) {
        super();
        this.id = id;
        this.temporaryId = temporaryId;
        this.userId = userId;
        this.content = content;
        this.userAvatar = userAvatar;
    }
}
