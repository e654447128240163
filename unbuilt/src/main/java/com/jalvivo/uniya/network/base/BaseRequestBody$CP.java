package com.jalvivo.uniya.network.base;

/**
 * toUserId is an int here, narrower than the long used elsewhere.
 */
public class BaseRequestBody$CP {
    public int toUserId;
    public String content;
}
