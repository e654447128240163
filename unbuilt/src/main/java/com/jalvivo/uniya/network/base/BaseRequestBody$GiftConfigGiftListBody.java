package com.jalvivo.uniya.network.base;

public class BaseRequestBody$GiftConfigGiftListBody {
    /**
     * input is created eagerly, so callers can set its fields without a null check.
     */
    public Input input = new Input();

    public static class Input {
        //国家码（如 zh、en、ja）
        public String country;
        //0普通 1守护 3 vip 4 小程序
        public Integer giftType;
        //游标
        public Integer cursor;
        //分页大小
        public Integer pageSize;
    }
}
