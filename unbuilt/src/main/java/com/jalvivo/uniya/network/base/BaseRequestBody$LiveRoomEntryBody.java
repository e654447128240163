package com.jalvivo.uniya.network.base;

public class BaseRequestBody$LiveRoomEntryBody {
    public String publicRoomId;

    public String roomPassword;

    /**
     * sessionRecovery is a Boolean, so leaving it null differs from false.
     */
    public Boolean sessionRecovery;
}
