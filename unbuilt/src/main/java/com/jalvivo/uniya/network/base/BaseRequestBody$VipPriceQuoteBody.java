package com.jalvivo.uniya.network.base;

/**
 * Request Body
 *   vipType, priceKind, orderMode, useRedPacket, redPacketCount
 */
public class BaseRequestBody$VipPriceQuoteBody {
    /**
     * Same fields as VipOrderCreateBody without orderNo, and all of them may be null.
     */
    public Integer vipType;
    public Integer priceKind;
    public Integer orderMode;
    public Boolean useRedPacket;
    public Integer redPacketCount;
}
