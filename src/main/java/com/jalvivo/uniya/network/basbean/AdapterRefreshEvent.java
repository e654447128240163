/*
 * Carries one list-refresh event. It holds an int operateType, whose codes are the constants
 * below, a string eventType, an int id, and optional payloads: a DataInfoBean, a ResultBean and a
 * photo list. The two lazy getters never return null, but getDataInfoBean can.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.ArrayList;

public class AdapterRefreshEvent {

    /**
     * The codes are distinct ints from 1 to 7; 0 is the unset default, and nothing here checks
     * that operateType holds one of them.
     */
    public static final int LIKE_EVENT_TYPE = 1;//点赞事件
    public static final int CARE_EVENT_TYPE = 2;//关注事件
    public static final int COMMENT_EVENT_TYPE = 3;//评论
    public static final int DELETE_EVENT_TYPE = 4;//删除
    public static final int COLLECT_EVENT_TYPE = 5;//收藏
    public static final int PINGBI_EVENT_TYPE = 6;//屏蔽
    public static final int REFRESH_DANMU_TYPE = 7;//滚动弹幕刷新

    private int operateType;
    private String eventType;
    private DataInfoBean dataInfoBean;//信息
    private ResultBean resultBean;
    private ArrayList<KindInfoBean> photoList;//照片队列
    private int operateId ;

    public DataInfoBean getDataInfoBean() {
        return dataInfoBean;
    }

    public String getEventType() {
        return eventType;
    }

    public int getOperateId() {
        return operateId;
    }

    public int getOperateType() {
        return operateType;
    }

    public ArrayList<KindInfoBean> getPhotoList() {
        // Creates and stores an empty list on the first call, so callers can add photos directly.
        // Later calls return that same list, and setPhotoList(null) makes the next call create a
        // fresh one.
        if(photoList == null ){
            photoList =new ArrayList<>();
        }
        return photoList;
    }

    public ResultBean getResultBean() {
        // Uses the same lazy pattern, so merely reading stores a new ResultBean in the event.
        if(resultBean ==null){
            resultBean = new ResultBean();
        }
        return resultBean;
    }

    public void setDataInfoBean(DataInfoBean dataInfoBean) {
        this.dataInfoBean = dataInfoBean;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setOperateId(int operateId) {
        this.operateId = operateId;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public void setPhotoList(ArrayList<KindInfoBean> photoList) {
        this.photoList = photoList;
    }

    public void setResultBean(ResultBean resultBean) {
        this.resultBean = resultBean;
    }

}
