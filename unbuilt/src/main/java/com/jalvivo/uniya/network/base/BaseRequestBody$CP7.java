package com.jalvivo.uniya.network.base;

/**
 * The numeric ids are primitives that default to 0. The string ids default to null.
 */
public class BaseRequestBody$CP7 {
    public int ststus;
    public int toUserId;
    public int chatRoomId;
    public int signId;
    public String userTagId;
    public String toUserTagId;
    public String content;
    public String configId;
    public String configIds;
}
