package com.jalvivo.uniya.network.base;

/**
 * Same fields as GamePlatformCodeBody, kept as a separate type.
 */
public class BaseRequestBody$RoomPlatformGameChangeBody {
    public String publicRoomId;
    public String gameId;
}
