/*
 * Holds one notification: title, plain and HTML content, type codes, times and an unread count,
 * and it may nest child notifications of the same type in list. When the data, notice or list
 * field is null, its getter creates an empty object and stores it, so callers never get null from
 * those getters.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SimpleNotifyInfoBean extends BaseDataBean {

    private String title;

    private String content;

    private String htmlContent;

    private int type;

    private int entityType;

    private int imgResources;

    private DataInfoBean notice;

    private DataInfoBean data;

    private int targetType;

    private long createTime;

    private long time;

    /**
     * Gson fills this from notReadNum, or from num or unReadNum when the payload uses one of those
     * names instead.
     */
    @SerializedName(value = "notReadNum", alternate = {"num", "unReadNum"})
    private int notReadNum;

    /**
     * Recursive: each child is itself a SimpleNotifyInfoBean that may hold its own list.
     */
    private ArrayList<SimpleNotifyInfoBean> list;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Writes the new empty DataInfoBean back to the field, so later calls return the same object
     * and changes made to it stay.
     */
    public DataInfoBean getData() {
        if (data == null) {
            data = new DataInfoBean();
        }
        return data;
    }

    public int getEntityType() {
        return entityType;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public int getImgResources() {
        return imgResources;
    }

    /**
     * The created list is stored, so adding to it adds to this bean; after setList(null), the next
     * call creates a fresh one.
     */
    public ArrayList<SimpleNotifyInfoBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public int getNotReadNum() {
        return notReadNum;
    }

    public DataInfoBean getNotice() {
        if (notice == null) {
            notice = new DataInfoBean();
        }
        return notice;
    }

    public int getTargetType() {
        return targetType;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setData(DataInfoBean data) {
        this.data = data;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public void setImgResources(int imgResources) {
        this.imgResources = imgResources;
    }

    public void setList(ArrayList<SimpleNotifyInfoBean> list) {
        this.list = list;
    }

    public void setNotReadNum(int notReadNum) {
        this.notReadNum = notReadNum;
    }

    public void setNotice(DataInfoBean notice) {
        this.notice = notice;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

}
