package com.jalvivo.uniya.network.base;

/**
 * Both ids are Strings, matching publicRoomId in the Live bodies.
 */
public class BaseRequestBody$GamePlatformCodeBody {
    public String publicRoomId;
    public String gameId;
}
