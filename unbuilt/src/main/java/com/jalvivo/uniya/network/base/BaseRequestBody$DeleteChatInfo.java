package com.jalvivo.uniya.network.base;

/**
 * Every field, including isFamily and the ids, is a String that defaults to null.
 */
public class BaseRequestBody$DeleteChatInfo {
    public String msgType;
    public String text;
    public String isFamily;
    public String familyId;
    public String id;
    public String content;
    public String privateLetterId;
    public String receiveUserId;
    public String targetId;
}
