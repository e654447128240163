package com.jalvivo.uniya.network.base;

/**
 * lastSeenMsgId defaults to 0, and includeMention defaults to 1 as in ShareMsgBody.
 */
public class BaseRequestBody$ShareMsgMarkReadBody {
    public long lastSeenMsgId;
    public int includeMention = 1;
}
