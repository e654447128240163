package com.jalvivo.uniya.network.base;

/**
 * Both provider user ids and operationId are Strings that default to null.
 */
public class BaseRequestBody$LiveGiftSeatEndBody {
    public String publicRoomId;
    public String action;
    public String providerUserId;
    public String targetProviderUserId;
    public String operationId;
}
