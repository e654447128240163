/*
 * Holds one offer record: an activity id, an end time, an icon URL, a title, an optional next
 * start time and a list of NordaNixBean packs. It only stores values, and each getter returns
 * exactly what its setter last stored, with no checks and no defaults beyond Java's own.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.ArrayList;

public final class RentaBexBean extends BaseDataBean {

    private long activityId;

    private long endsAt;

    private String iconUrl;

    /**
     * Boxed Long, so it can be null, unlike endsAt, which reads 0 when never set.
     */
    private Long nextBeginsAt;

    private ArrayList<NordaNixBean> packs;

    private String title;

    public final long getActivityId(){
        return activityId;
    }

    public final long getEndsAt(){
        return endsAt;
    }

    public final String getIconUrl(){
        return iconUrl;
    }

    public final Long getNextBeginsAt(){
        return nextBeginsAt;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show in this
     * bean.
     */
    public final ArrayList<NordaNixBean> getPacks(){
        return packs;
    }

    public final String getTitle(){
        return title;
    }

    public final void setActivityId(long activityId){
        this.activityId = activityId;
    }

    public final void setEndsAt(long endsAt){
        this.endsAt = endsAt;
    }

    public final void setIconUrl(String iconUrl){
        this.iconUrl = iconUrl;
    }

    public final void setNextBeginsAt(Long nextBeginsAt){
        this.nextBeginsAt = nextBeginsAt;
    }

    public final void setPacks(ArrayList<NordaNixBean> packs){
        this.packs = packs;
    }

    public final void setTitle(String title){
        this.title = title;
    }

}
