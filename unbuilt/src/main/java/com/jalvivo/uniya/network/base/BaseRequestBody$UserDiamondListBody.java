package com.jalvivo.uniya.network.base;

/**
 * Request Body
 *   cursor         : 分页游标
 *   pageSize       : 分页大小
 *   recordType     : 记录类型（0=全部，1=收入，2=支出）
 */
public class BaseRequestBody$UserDiamondListBody {
    /**
     * With no defaults set, cursor, pageSize and recordType all start at 0.
     */
    public int cursor;
    public int pageSize;
    public int recordType;
}
