package com.jalvivo.uniya.network.base;

/**
 * Paging starts at cursor 0 with pages of 100 unless overridden.
 */
public class BaseRequestBody$ConfigPageBody {
    public long cursor = 0L;
    public int pageSize = 100;
}
