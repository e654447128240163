package com.jalvivo.uniya.network.base;

/**
 * Looks up by room and target provider user id, both Strings.
 */
public class BaseRequestBody$LiveRoomAdminMuteStatusBody {
    public String publicRoomId;
    public String targetProviderUserId;
}
