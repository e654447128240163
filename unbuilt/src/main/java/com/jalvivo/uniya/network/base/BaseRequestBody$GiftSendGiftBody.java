package com.jalvivo.uniya.network.base;

public class BaseRequestBody$GiftSendGiftBody {
    /**
     * 礼物ID
     */
    public Long giftId;
    /**
     * 数量
     */
    public Integer giftNum;

    public String recipientMode;
    /**
     * 接收者用户ID列表
     */
    public String toUserIds;
    /**
     * 房间ID
     */
    public String publicRoomId;
    /**
     * 礼物代码 （与giftId二选一）
     */
    public String giftCode;

    public String catalogVersion;
    public Integer expectedUnitPrice;

    //请求 参数 idempotencyKey
    public String idempotencyKey;
}
