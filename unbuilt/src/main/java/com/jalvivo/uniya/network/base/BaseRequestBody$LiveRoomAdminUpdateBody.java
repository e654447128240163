package com.jalvivo.uniya.network.base;

/**
 * status is boxed and may be null, and providerUserId is a String.
 */
public class BaseRequestBody$LiveRoomAdminUpdateBody {
    public String publicRoomId;
    public String providerUserId;
    public Integer status;
}
