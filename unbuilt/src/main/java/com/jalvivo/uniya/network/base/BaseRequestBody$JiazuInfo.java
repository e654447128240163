package com.jalvivo.uniya.network.base;

/**
 * The numeric ids here are int while applyId is a String. The ints default to 0 and the strings to
 * null.
 */
public class BaseRequestBody$JiazuInfo {

    public String remarks;

    public String applyId;

    public int roomId;
    public String headPortrait;

    public int chatRoomId;
    public String greeting;
    public String key;
    public int page;
    public int size;

    public int opration;

    public int ownerId;
    public int familyId;
    public int toUserId;
    public String familyName;
    public String status;
}
