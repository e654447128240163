package com.jalvivo.uniya.network.base;

/**
 * Holds only publicRoomId, while LiveRoomSetFollowBody adds a status field.
 */
public class BaseRequestBody$LiveRoomGetFollowBody {
    public String publicRoomId;
}
