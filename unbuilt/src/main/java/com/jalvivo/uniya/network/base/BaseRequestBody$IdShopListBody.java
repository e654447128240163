package com.jalvivo.uniya.network.base;

/**
 * exact, cursor and pageSize are boxed with no defaults, so all start null.
 */
public class BaseRequestBody$IdShopListBody {
    public String tier;
    public String keyword;
    /** 是否精确匹配 */
    public Boolean exact;
    public Integer cursor;
    public Integer pageSize;
}
