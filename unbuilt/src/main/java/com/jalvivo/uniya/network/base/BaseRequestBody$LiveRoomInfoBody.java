package com.jalvivo.uniya.network.base;

/**
 * Holds only publicRoomId, which stays null until assigned.
 */
public class BaseRequestBody$LiveRoomInfoBody {
    public String publicRoomId;
}
