package com.jalvivo.uniya.network.base;

/**
 * bgId and bgListId are boxed and may each be null independently of bgListUrl.
 */
public class BaseRequestBody$LiveUpdateBgBody {
    public Integer bgId;
    public Integer bgListId;
    public String publicRoomId;
    public String bgListUrl;
}
