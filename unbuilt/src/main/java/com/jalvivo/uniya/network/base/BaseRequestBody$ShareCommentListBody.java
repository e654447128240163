package com.jalvivo.uniya.network.base;

/**
 * page defaults to 0 and pageSize to 20.
 */
public class BaseRequestBody$ShareCommentListBody {
    public int shareId; // 动态ID
    public int page; // 页数
    public int pageSize = 20;
}
