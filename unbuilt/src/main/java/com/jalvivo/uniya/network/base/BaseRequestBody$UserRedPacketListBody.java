package com.jalvivo.uniya.network.base;

/**
 * Request Body
 *   cursor         : 分页游标
 *   pageSize       : 分页大小
 *   recordType     : 记录类型（0=全部，1=收入，2=支出）
 */
public class BaseRequestBody$UserRedPacketListBody {
    /**
     * There are no defaults, so cursor, pageSize and recordType start at 0.
     */
    public int cursor;
    public int pageSize;
    public int recordType;
}
