package com.jalvivo.uniya.network.base;

/**
 * duration is a String, so its units travel inside the text.
 */
public class BaseRequestBody$LiveRoomAdminMuteBody {
    public String publicRoomId;
    public String targetProviderUserId;
    public String duration;  // 1d 3mm 等
    public String operationId;
}
