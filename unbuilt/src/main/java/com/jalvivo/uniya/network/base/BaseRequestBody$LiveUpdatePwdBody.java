package com.jalvivo.uniya.network.base;

/**
 * roomPwd and publicRoomId are Strings that stay null until set.
 */
public class BaseRequestBody$LiveUpdatePwdBody {
    public String publicRoomId;
    public String roomPwd;
}
