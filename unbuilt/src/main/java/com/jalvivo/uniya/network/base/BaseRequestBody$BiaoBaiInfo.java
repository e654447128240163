package com.jalvivo.uniya.network.base;

/**
 * toUserId is a String here, unlike the numeric toUserId in most bodies.
 */
public class BaseRequestBody$BiaoBaiInfo {
    public String toUserId;
    public String nickName;
    public String content;
}
