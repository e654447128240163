package com.jalvivo.uniya.network.base;

/**
 * If state is never set it reads 0, which the comment marks as cancel.
 */
public class BaseRequestBody$ShareCommentLikeBody {
    public int shareId; // 动态ID
    public int commentId; // 评论ID
    public int state; // 状态 0：取消 1：点赞
}
