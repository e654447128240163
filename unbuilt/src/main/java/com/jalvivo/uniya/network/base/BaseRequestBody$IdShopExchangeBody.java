package com.jalvivo.uniya.network.base;

/**
 * poolId and expectedPrice are boxed and may be null.
 */
public class BaseRequestBody$IdShopExchangeBody {
    public Long poolId;
    public Integer expectedPrice;
    public String idempotencyKey;
}
