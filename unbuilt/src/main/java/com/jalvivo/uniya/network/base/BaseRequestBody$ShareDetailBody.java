package com.jalvivo.uniya.network.base;

/**
 * pageSize defaults to 20, and shareId reads 0 until assigned.
 */
public class BaseRequestBody$ShareDetailBody {
    public int shareId;
    public int pageSize = 20;
}
