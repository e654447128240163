package com.jalvivo.uniya.network.base;

/**
 * Request Body
 *   mailId         : 邮件ID
 *   mailType       : 邮件类型
 */
public class BaseRequestBody$SystemEmail {
    /**
     * mailId and mailType are ints that default to 0 when unset.
     */
    public int mailId;
    public int mailType;
}
