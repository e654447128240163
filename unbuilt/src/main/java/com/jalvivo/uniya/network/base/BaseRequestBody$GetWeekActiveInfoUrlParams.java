package com.jalvivo.uniya.network.base;

/**
 * type, mainId and id are all Strings, so numeric codes go in as text.
 */
public class BaseRequestBody$GetWeekActiveInfoUrlParams {
    //类型 1 周卡 2特惠弹窗 3名称雨限时卡 4名称雨固定卡 5VIP限时卡 6VIP固定卡
    public String type;
    //幂等ID
    public String mainId;
    //微热汗首次赠品才传0， 名称购买传10
    public String id;
}
