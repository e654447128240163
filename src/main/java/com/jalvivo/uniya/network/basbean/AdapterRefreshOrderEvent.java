/*
 * Carries an order-refresh event: a string eventType, an int operateType using the codes below,
 * and a string operateId. The three-argument constructor takes them in that order, not in field
 * order.
 */
package com.jalvivo.uniya.network.basbean;

/**
 *
 * 订单数据需要更新
 * */
public class AdapterRefreshOrderEvent {
    /**
     * These codes share values with AdapterRefreshEvent's codes but not their meanings: 1 means
     * delete here but the like event there, so the two sets must not be mixed.
     */
    public static final int DELETE_EVENT_TYPE = 1;//删除
    public static final int CANCEL_EVENT_TYPE = 2;//取消
    public static final int COMPLETE_EVENT_TYPE = 3;//完成
    public static final int ZHIFU_EVENT_TYPE = 4;//支付
    public static final int FAHUO_EVENT_TYPE = 5;//发货



    private String eventType;
    private String operateId;
    private int operateType;

    public AdapterRefreshOrderEvent(String eventType, int operateType, String operateId) {
        this.eventType = eventType;
        this.operateType = operateType;
        this.operateId = operateId;
    }

    public String getEventType() {
        return eventType;
    }

    public String getOperateId() {
        return operateId;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public AdapterRefreshOrderEvent() {
    }
}
