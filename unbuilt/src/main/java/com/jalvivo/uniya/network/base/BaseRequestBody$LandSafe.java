package com.jalvivo.uniya.network.base;

/**
 * A status other than 1 or 2, including the default 0, matches no documented value.
 */
public class BaseRequestBody$LandSafe {

    /**
     * 1 维护 2 解除
     */
    public int status;

}
