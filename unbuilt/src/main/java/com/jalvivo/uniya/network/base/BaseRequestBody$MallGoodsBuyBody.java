package com.jalvivo.uniya.network.base;

/**
 * All numeric fields are boxed and may be null, and toUserIds is a single String.
 */
public class BaseRequestBody$MallGoodsBuyBody {
    public Integer skuId;
    public Integer currency;
    public Integer counterNum;
    public Integer counterId;
    public String recipientMode;
    public String toUserIds;
    public String publicRoomId;
    public String idempotencyKey;
}
