package com.jalvivo.uniya.network.base;

/**
 * Request Body
 *   relationType   : 关系类型
 *   relationId     : 关系ID
 *   confirmed      : 确认标识
 *   expectedCost   : 预期费用
 */
public class BaseRequestBody$RelationUnbindBody {
    public String relationType;
    public Long relationId;
    /**
     * confirmed is a Boolean, so null differs from an explicit false.
     */
    public Boolean confirmed;
    public Integer expectedCost;
}
