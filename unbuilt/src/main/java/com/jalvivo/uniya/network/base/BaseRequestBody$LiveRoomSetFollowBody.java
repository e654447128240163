package com.jalvivo.uniya.network.base;

/**
 * status is boxed, so it may be null when not assigned.
 */
public class BaseRequestBody$LiveRoomSetFollowBody {
    public String publicRoomId;
    public Integer status;
}
