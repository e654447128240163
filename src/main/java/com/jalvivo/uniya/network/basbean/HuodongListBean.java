/*
 * Maps a JSON object to fields through @SerializedName, with eight renamed fields and three
 * (isHide, templateId, start) read under their own names. Compared with HuodongDialogInfoBean in
 * the same package, the id and title here come from "activityMainId" and "activityMainName" rather
 * than "id" and "activityName". A JSON object that carries only "id" therefore leaves activeId
 * here at 0. The class only stores values and has no toString.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class HuodongListBean extends BaseDataBean {
    /**
     * Read from the key "activityMainId"; a response that sends only "id" leaves this field at 0.
     */
    @SerializedName("activityMainId")
    private int activeId;
    @SerializedName("activityMainName")
    private String activeTitle;
    @SerializedName("activityContent")
    private String activeDateDes;
    @SerializedName("activityRule")
    private String activeRule;
    @SerializedName("opoCoverUrl")
    private String activeIconDialog;
    @SerializedName("listCoverUrl")
    private String activeIconList;
    @SerializedName("backUrl")
    private String activeIconInfo;
    @SerializedName("h5Url")
    private String url;
    /**
     * An int read as-is from the key "isHide"; nothing here turns it into a boolean.
     */
    private int isHide;
    private int templateId;
    /**
     * Defaults to false when the key is absent.
     */
    private boolean start;

    public String getActiveDateDes() {
        return activeDateDes;
    }

    public String getActiveIconDialog() {
        return activeIconDialog;
    }

    public String getActiveIconInfo() {
        return activeIconInfo;
    }

    public String getActiveIconList() {
        return activeIconList;
    }

    public int getActiveId() {
        return activeId;
    }

    public String getActiveRule() {
        return activeRule;
    }

    public String getActiveTitle() {
        return activeTitle;
    }

    public int getIsHide() {
        return isHide;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getUrl() {
        return url;
    }

    public boolean isStart() {
        return start;
    }

    public void setActiveDateDes(String activeDateDes) {
        this.activeDateDes = activeDateDes;
    }

    public void setActiveIconDialog(String activeIconDialog) {
        this.activeIconDialog = activeIconDialog;
    }

    public void setActiveIconInfo(String activeIconInfo) {
        this.activeIconInfo = activeIconInfo;
    }

    public void setActiveIconList(String activeIconList) {
        this.activeIconList = activeIconList;
    }

    public void setActiveId(int activeId) {
        this.activeId = activeId;
    }

    public void setActiveRule(String activeRule) {
        this.activeRule = activeRule;
    }

    public void setActiveTitle(String activeTitle) {
        this.activeTitle = activeTitle;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public void setStart(boolean start) {
        this.start = start;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Parameter order differs from HuodongDialogInfoBean's constructor (here activeDateDes
     * precedes activeRule, and activeIconDialog precedes activeIconList), so arguments cannot be
     * copied between the two calls position by position.
     */
    public HuodongListBean(int activeId, String activeTitle, String activeDateDes, String activeRule, String activeIconDialog, String activeIconList, String activeIconInfo, String url, int isHide, int templateId, boolean start) {
        this.activeId = activeId;
        this.activeTitle = activeTitle;
        this.activeDateDes = activeDateDes;
        this.activeRule = activeRule;
        this.activeIconDialog = activeIconDialog;
        this.activeIconList = activeIconList;
        this.activeIconInfo = activeIconInfo;
        this.url = url;
        this.isHide = isHide;
        this.templateId = templateId;
        this.start = start;
    }

    public HuodongListBean() {
    }
}
