package com.jalvivo.uniya.network.base;

/**
 * Paging uses pageNum, and pageNum and pageSize have no defaults, so both start at 0.
 */
public class BaseRequestBody$RelationFansBody {
    public Long userId;
    public int pageNum;
    public int pageSize;
}
