package com.jalvivo.uniya.network.base;

/**
 * mainId, type and gifType are ints, so any left unset read 0.
 */
public class BaseRequestBody$HuoDong {
    public int mainId;
    public int type;//选填 0
    public int gifType;
}
