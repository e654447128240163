package com.jalvivo.uniya.network.base;

/**
 * includeMention defaults to 1, matching ShareMsgBody and ShareMsgMarkReadBody.
 */
public class BaseRequestBody$ShareMsgUnreadCountBody {
    public int includeMention = 1;
}
