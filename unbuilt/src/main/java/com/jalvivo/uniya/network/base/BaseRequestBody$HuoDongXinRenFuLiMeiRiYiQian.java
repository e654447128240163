package com.jalvivo.uniya.network.base;

/**
 * Like HuoDong without gifType. Both ints default to 0.
 */
public class BaseRequestBody$HuoDongXinRenFuLiMeiRiYiQian {
    public int mainId;
    public int type;//选填 0
}
