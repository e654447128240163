package com.jalvivo.uniya.network.base;

/**
 * 最近访客参数
 *   pageSize : 分页大小
 *   userType : 用户类型
 */
public class BaseRequestBody$RecentVisitorBody {
    /**
     * By default this asks for the first 20 visitors with userType 0.
     */
    public int cursor = 0;
    public int pageSize = 20;
    public int userType = 0;
}
