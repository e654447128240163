package com.jalvivo.uniya.network.base;

/**
 * toUserId is a String here, unlike the numeric toUserId in other bodies.
 */
public class BaseRequestBody$GuanzhuInfo {

    public String toUserId;
    public String recodeCode;
}
