package com.jalvivo.uniya.network.base;

/**
 * Same single publicRoomId field as LiveRoomInfoBody, kept as its own type.
 */
public class BaseRequestBody$LiveNativeRoomAccessBody {
    public String publicRoomId;
}
