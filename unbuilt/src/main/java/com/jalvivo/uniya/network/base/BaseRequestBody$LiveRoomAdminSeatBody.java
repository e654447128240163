package com.jalvivo.uniya.network.base;

/**
 * Request Body
 *   publicRoomId         : 房间ID
 *   targetProviderUserId : 目标用户
 *   seatIndex            : 麦位号
 *   operationId          : 幂等操作ID（建议UUID）
 */
public class BaseRequestBody$LiveRoomAdminSeatBody {
    public String publicRoomId;
    public String targetProviderUserId;
    /**
     * seatIndex is boxed, so null stays distinct from seat 0.
     */
    public Integer seatIndex;
    public String action;
    public String operationId;
}
