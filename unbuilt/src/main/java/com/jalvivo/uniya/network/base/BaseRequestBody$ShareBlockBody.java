package com.jalvivo.uniya.network.base;

/**
 * shareId is an int that defaults to 0 when unset.
 */
public class BaseRequestBody$ShareBlockBody {
    public int shareId;
}
