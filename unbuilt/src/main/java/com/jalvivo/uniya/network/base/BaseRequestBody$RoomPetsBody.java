package com.jalvivo.uniya.network.base;

import java.util.List;

/**
 * Request Body
 * 房间内用户IDs
 */
public class BaseRequestBody$RoomPetsBody {
    /**
     * userIds starts null rather than as an empty list.
     */
    public List<Long> userIds;
}
