/*
 * Maps a JSON object to Java fields through Gson's @SerializedName, so ten fields carry Java names
 * that differ from their JSON keys (the key "activityName", for example, fills activeTitle), while
 * the other six use their own names as keys. Gson reads and writes the fields directly, so getters
 * and setters play no part in the mapping, and renaming one of them leaves the JSON format
 * unchanged. Dates stay as raw strings and flags as ints or booleans, and the class derives
 * nothing from them.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class HuodongDialogInfoBean extends BaseDataBean {
    /**
     * Renaming the Java field keeps the JSON key "id"; editing the annotation string changes the
     * key that is read and written.
     */
    @SerializedName("id")
    private int activeId;
    @SerializedName("activityName")
    private String activeTitle;
    @SerializedName("activityRule")
    private String activeRule;
    /**
     * Filled from the JSON key "activityContent"; the field name does not match that key, so
     * search by the key when tracing data from a response.
     */
    @SerializedName("activityContent")
    private String activeDateDes;
    /**
     * Start and end times stay as strings; no parsing or ordering check between them happens here.
     */
    @SerializedName("startTime")
    private String activeDateStart;
    @SerializedName("endTime")
    private String activeDateEnd;
    @SerializedName("listCoverUrl")
    private String activeIconList;
    @SerializedName("opoCoverUrl")
    private String activeIconDialog;
    @SerializedName("backUrl")
    private String activeIconInfo;
    @SerializedName("h5Url")
    private String url;
    /**
     * With no annotation, the JSON key is the field name itself, "isDel", and the same holds for
     * the five fields below; being an int, it keeps whatever number the JSON carries, not just 0
     * or 1.
     */
    private int isDel;
    private int isOpo;
    /**
     * A key absent from the JSON leaves its field at the Java default: false for the booleans and
     * 0 for the ints.
     */
    private boolean activityIsOpen;
    private int templateId;
    private boolean start;
    private boolean expired;

    public String getActiveDateDes() {
        return activeDateDes;
    }

    public String getActiveDateEnd() {
        return activeDateEnd;
    }

    public String getActiveDateStart() {
        return activeDateStart;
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

    public int getIsDel() {
        return isDel;
    }

    public int getIsOpo() {
        return isOpo;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getUrl() {
        return url;
    }

    public boolean isActivityIsOpen() {
        return activityIsOpen;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean isStart() {
        return start;
    }

    public void setActiveDateDes(String activeDateDes) {
        this.activeDateDes = activeDateDes;
    }

    public void setActiveDateEnd(String activeDateEnd) {
        this.activeDateEnd = activeDateEnd;
    }

    public void setActiveDateStart(String activeDateStart) {
        this.activeDateStart = activeDateStart;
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

    public void setActivityIsOpen(boolean activityIsOpen) {
        this.activityIsOpen = activityIsOpen;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setIsOpo(int isOpo) {
        this.isOpo = isOpo;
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
     * Lists all sixteen fields by their Java names, not their JSON keys, so the output does not
     * match the JSON it was read from.
     */
    @Override
    public String toString() {
        return "HuodongDialogInfoBean{" +
               "activeId = " + activeId +
               ", activeTitle = " + activeTitle +
               ", activeRule = " + activeRule +
               ", activeDateDes = " + activeDateDes +
               ", activeDateStart = " + activeDateStart +
               ", activeDateEnd = " + activeDateEnd +
               ", activeIconList = " + activeIconList +
               ", activeIconDialog = " + activeIconDialog +
               ", activeIconInfo = " + activeIconInfo +
               ", url = " + url +
               ", isDel = " + isDel +
               ", isOpo = " + isOpo +
               ", activityIsOpen = " + activityIsOpen +
               ", templateId = " + templateId +
               ", start = " + start +
               ", expired = " + expired +
               '}';
    }

    /**
     * Arguments follow field declaration order; with long runs of adjacent Strings and ints, a
     * positional mix-up compiles without warning.
     */
    public HuodongDialogInfoBean(int activeId, String activeTitle, String activeRule, String activeDateDes, String activeDateStart, String activeDateEnd, String activeIconList, String activeIconDialog, String activeIconInfo, String url, int isDel, int isOpo, boolean activityIsOpen, int templateId, boolean start, boolean expired) {
        this.activeId = activeId;
        this.activeTitle = activeTitle;
        this.activeRule = activeRule;
        this.activeDateDes = activeDateDes;
        this.activeDateStart = activeDateStart;
        this.activeDateEnd = activeDateEnd;
        this.activeIconList = activeIconList;
        this.activeIconDialog = activeIconDialog;
        this.activeIconInfo = activeIconInfo;
        this.url = url;
        this.isDel = isDel;
        this.isOpo = isOpo;
        this.activityIsOpen = activityIsOpen;
        this.templateId = templateId;
        this.start = start;
        this.expired = expired;
    }

    /**
     * Gson calls a no-argument constructor when one exists before assigning fields from JSON, so
     * any field whose key is absent stays null, 0 or false.
     */
    public HuodongDialogInfoBean() {
    }
}
