package com.jalvivo.uniya.network.base;

/**
 * All three fields are primitive ints that default to 0.
 */
public class BaseRequestBody$HuoDongKaiFuKuangHuan {
    public int mainId;
    public int type;
    public int typeId;
}
