package com.jalvivo.uniya.network.base;

/**
 * toPersonalId is a String id, and status is boxed and may be null.
 */
public class BaseRequestBody$LiveRoomInviteBody {
    public String publicRoomId;
    public String toPersonalId;
    public Integer status;
}
