package com.jalvivo.uniya.network.base;

/**
 * type is an int that defaults to 0 when unset.
 */
public class BaseRequestBody$UserSettingBody {
    public String publicRoomId;
    public int type;
}
