package com.jalvivo.uniya.network.base;

/**
 * Needs only publicRoomId, which stays null until the caller sets it.
 */
public class BaseRequestBody$LiveDestroyRoomBody {
    public String publicRoomId;
}
