package com.jalvivo.uniya.network.base;

/**
 * cursor and pageSize are boxed with no defaults, so both start null.
 */
public class BaseRequestBody$GiftConfigGiftBody {
    // 0普通 1守护 3 vip 4 小程序 6 （金条商城） 7(荣耀商城)
    public Integer giftType;

    //礼物目录版本
    public String catalogVersion;
    public Integer cursor;
    public Integer pageSize;
}
