package com.jalvivo.uniya.network.base;

public class BaseRequestBody$MallGoodsListBody {
    /** 分类ID */
    public Integer mallType;

    /**
     * Although these fields are boxed, they still start at cursor 0 and 20 per page.
     */
    public Integer cursor = 0;
    public Integer pageSize = 20;
}
