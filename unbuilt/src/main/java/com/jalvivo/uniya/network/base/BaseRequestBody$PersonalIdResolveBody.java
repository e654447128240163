package com.jalvivo.uniya.network.base;

/**
 * Request Body
 *   personalId     : 公开用户ID
 */
public class BaseRequestBody$PersonalIdResolveBody {
    /**
     * personalId is a String and stays null until set.
     */
    public String personalId;
}
