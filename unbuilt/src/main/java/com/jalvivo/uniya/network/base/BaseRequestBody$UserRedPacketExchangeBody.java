package com.jalvivo.uniya.network.base;

/**
 * Request Body
 *   num            : 兑换数量
 *   idempotencyKey : 幂等操作ID（建议UUID）
 */
public class BaseRequestBody$UserRedPacketExchangeBody {
    /**
     * num is an int that defaults to 0 if not set.
     */
    public int num;
    public String idempotencyKey;
}
