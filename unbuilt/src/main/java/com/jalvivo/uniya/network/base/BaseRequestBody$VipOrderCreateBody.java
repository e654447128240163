package com.jalvivo.uniya.network.base;

/** Body: vipType, priceKind, orderMode, useRedPacket, redPacketCount, orderNo（可选） */
public class BaseRequestBody$VipOrderCreateBody {
    /**
     * All fields are boxed or Strings, so any field left unset stays null.
     */
    public Integer vipType;
    public Integer priceKind;
    public Integer orderMode;
    public Boolean useRedPacket;
    public Integer redPacketCount;
    public String orderNo;
}
