package com.jalvivo.uniya.network.base;

/**
 * includeMention and msgType are int flags rather than booleans.
 */
public class BaseRequestBody$ShareMsgBody {
    /** 游标 */
    public long cursor = 0L;
    /** 消息类型：传 0 查询所有 */
    public int msgType = 0;
    /** 每页数量 */
    public int pageSize = 20;
    /** 是否包含@相关消息（0=不包含 1=包含，默认1） */
    public int includeMention = 1;
}
