package com.jalvivo.uniya.network.base;

public class BaseRequestBody$MallCateListBody {
    /** 需要“其他：拌手礼弹窗入口”时传 1 */
    public Integer source;
    /**
     * includeOtherTab is a Boolean, so null stays distinct from false.
     */
    public Boolean includeOtherTab;
}
