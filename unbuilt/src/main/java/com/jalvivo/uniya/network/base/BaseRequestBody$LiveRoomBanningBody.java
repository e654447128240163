package com.jalvivo.uniya.network.base;

import java.util.List;

/**
 * personalIds is a List of Strings and starts null, not empty.
 */
public class BaseRequestBody$LiveRoomBanningBody {
    public List<String> personalIds;
    public String publicRoomId;
    public Integer status;
}
