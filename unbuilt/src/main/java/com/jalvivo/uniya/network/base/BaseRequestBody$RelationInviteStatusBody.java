package com.jalvivo.uniya.network.base;

import java.util.List;

/**
 * Request Body
 *   relationType   : 关系类型
 *   inviteIds      : 邀请ID列表
 */
public class BaseRequestBody$RelationInviteStatusBody {
    public String relationType;
    /**
     * inviteIds starts null rather than as an empty list.
     */
    public List<Long> inviteIds;
}
