package com.jalvivo.uniya.network.base;

/**
 * shareId defaults to 0 when never assigned.
 */
public class BaseRequestBody$ShareDeleteBody {
    public int shareId;
}
