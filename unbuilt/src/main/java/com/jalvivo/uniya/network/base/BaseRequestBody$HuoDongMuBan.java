package com.jalvivo.uniya.network.base;

/**
 * id, type and mainId are ints, so none of them can be null.
 */
public class BaseRequestBody$HuoDongMuBan {
    public int id;
    public int type;
    public int mainId;
}
