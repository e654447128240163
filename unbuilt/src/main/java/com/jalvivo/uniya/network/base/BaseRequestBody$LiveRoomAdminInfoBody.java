package com.jalvivo.uniya.network.base;

/**
 * messageDisabled is a Boolean, so null stays distinct from false.
 */
public class BaseRequestBody$LiveRoomAdminInfoBody {
    public String publicRoomId;
    public String roomName;
    public String notice;
    public String coverUrl;
    public String backgroundUrl;
    public String takeSeatMode;
    public Boolean messageDisabled;
}
