/*
 * Holds one list entry with content text, a userHeadPortrait string and a creation time, and
 * extends BaseDataBean for its shared fields. @SerializedName maps the JSON key createTime onto
 * the field data, so getData returns that time string.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class BiaoBaiListBean extends BaseDataBean {

    private String content;
    private String userHeadPortrait;
    @SerializedName("createTime")
    private String data;

    public String getContent() {
        return content;
    }

    public String getData() {
        return data;
    }

    public String getUserHeadPortrait() {
        return userHeadPortrait;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setUserHeadPortrait(String userHeadPortrait) {
        this.userHeadPortrait = userHeadPortrait;
    }

    @Override
    public String toString() {
        return "BiaoBaiListBean{" +
                "content = " + content +
                ", userHeadPortrait = " + userHeadPortrait +
                ", data = " + data +
                '}';
    }

    /**
     * Sets the three fields directly; the third argument fills data, the field read from the
     * createTime key.
     */
    public BiaoBaiListBean(String content, String userHeadPortrait, String data) {
        this.content = content;
        this.userHeadPortrait = userHeadPortrait;
        this.data = data;
    }

    public BiaoBaiListBean() {
    }
}
