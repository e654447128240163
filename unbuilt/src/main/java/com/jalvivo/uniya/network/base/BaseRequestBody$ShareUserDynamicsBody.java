package com.jalvivo.uniya.network.base;

/**
 * page starts at 0 and pageSize at 20.
 */
public class BaseRequestBody$ShareUserDynamicsBody {
    public int page;
    public int pageSize = 20;
}
