package com.jalvivo.uniya.network.base;

/**
 * The counts and chatRoomId are ints defaulting to 0, while userId and redPacketId are Strings.
 */
public class BaseRequestBody$HongBao {
    public String userId;
    public int zuanshiCount;
    public int hongBaoCount;
    public int chatRoomId;
    public String redPacketId;
    public String messageType;
}
