package com.jalvivo.uniya.network.base;

/**
 * enabled is a Boolean and may be null, unlike in SystemPushSettingBody.
 */
public class BaseRequestBody$RoomPetSettingBody {
    public Boolean enabled;
}
