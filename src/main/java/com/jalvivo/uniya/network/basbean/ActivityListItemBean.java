/*
 * Holds one entry of an activity list as read from JSON: a numeric id, title, cover image, an int
 * redirect type and a redirect address, each filled by field name. The class and all its accessors
 * are final, so it cannot be subclassed and its accessors cannot be overridden.
 */
package com.jalvivo.uniya.network.basbean;

public final class ActivityListItemBean extends BaseDataBean{
    //活动ID
    private  long activityId ;
    //活动标题
    private String title ;
    //图片
    private String coverUrl ;
    //类型
    private int redirectType ;
    //跳转地址
    private String redirectUrl ;
    public final long getActivityId() {
        return activityId;
    }

    public final String getCoverUrl() {
        return coverUrl;
    }

    public final int getRedirectType() {
        return redirectType;
    }

    public final String getRedirectUrl() {
        return redirectUrl;
    }

    public final String getTitle() {
        return title;
    }

    public final void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public final void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public final void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
