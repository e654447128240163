/*
 * The categories a system message can belong to: system, activity notice or customer service.
 */
package app.im;

public enum SystemMessageType {
    /**
     * 系统消息
     */
    SYSTEM,

    /**
     * 活动通知
     */
    ACTIVITY,

    /**
     * 客服通知
     */
    CUSTOMER_SERVICE
}
