package com.jalvivo.uniya.network.base;

public class BaseRequestBody$ShareCollectBody {
    public int shareId;
    /** 1收藏 0取消 */
    public int state;
    /**
     * remark defaults to an empty string rather than null.
     */
    public String remark = "";
}
