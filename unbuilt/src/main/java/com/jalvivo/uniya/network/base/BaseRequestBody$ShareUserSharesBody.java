package com.jalvivo.uniya.network.base;

/**
 * userId is a long, and paging uses page with a pageSize of 20.
 */
public class BaseRequestBody$ShareUserSharesBody {
    public long userId;
    public int page;
    public int pageSize = 20;
}
