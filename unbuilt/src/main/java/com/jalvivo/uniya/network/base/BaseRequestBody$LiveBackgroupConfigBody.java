package com.jalvivo.uniya.network.base;

/**
 * Carries only publicRoomId, a String that stays null until set.
 */
public class BaseRequestBody$LiveBackgroupConfigBody {
    public String publicRoomId;
}
