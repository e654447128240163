package com.jalvivo.uniya.network.base;

/** 互动提醒列表参数 */
public class BaseRequestBody$InteractionAlertListBody {
    /**
     * Paging starts at cursor 0 with 20 items per page.
     */
    public long cursor = 0L;
    public int pageSize = 20;
}
