package com.jalvivo.uniya.network.base;

/**
 * parentId, layerId, toCommentId and atUserId default to 0 when not set.
 */
public class BaseRequestBody$ShareCommentBody {
    public int shareId;
    public int parentId;
    public int layerId;
    public int toCommentId;
    public String contents;
    public String regionJson;
    public int atUserId;
}
