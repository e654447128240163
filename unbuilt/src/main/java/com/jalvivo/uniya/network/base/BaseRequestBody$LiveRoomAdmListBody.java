package com.jalvivo.uniya.network.base;

/**
 * Holds only publicRoomId, which stays null until the caller assigns it.
 */
public class BaseRequestBody$LiveRoomAdmListBody {
    public String publicRoomId;
}
