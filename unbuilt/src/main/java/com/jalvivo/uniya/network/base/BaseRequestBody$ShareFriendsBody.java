package com.jalvivo.uniya.network.base;

/**
 * page starts at 0 and pageSize at 20 unless set.
 */
public class BaseRequestBody$ShareFriendsBody {
    /** 搜索内容 */
    public String searchText;
    public int pageSize = 20;
    /** 页码 */
    public int page;
}
