package com.jalvivo.uniya.network.base;

/**
 * Pages default to 50 from cursor 0, smaller than the 100 in ConfigPageBody.
 */
public class BaseRequestBody$SysMsgConfigPageBody {
    public long cursor = 0L;
    public int pageSize = 50;
}
