package com.jalvivo.uniya.network.base;

/**
 * Give each call its own idempotencyKey and reuse it only when retrying that call.
 */
public class BaseRequestBody$LiveNationalCallBody {
    /**
     * 直播间公开ID
     */
    public String publicRoomId;
    /**
     * 喊话内容
     */
    public String callContent;
    /**
     * 幂等键(UUID)
     */
    public String idempotencyKey;
}
