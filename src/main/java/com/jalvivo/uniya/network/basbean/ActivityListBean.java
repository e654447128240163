/*
 * Wraps the list of activity entries from a reply. getActivities returns the stored list itself,
 * or null when the reply has no "activities" key.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.ArrayList;

public final class ActivityListBean extends BaseDataBean{

    private ArrayList<ActivityListItemBean> activities;

    public final ArrayList<ActivityListItemBean> getActivities() {
        return activities;
    }

    public final void setActivities(ArrayList<ActivityListItemBean> activities) {
        this.activities = activities;
    }
}
