package com.jalvivo.uniya.network.base;

/**
 * cursor and pageSize have no defaults and start at 0.
 */
public class BaseRequestBody$backpackListBody {

    /**
     * 10500经验卡自動 10507,其他背包
     */
    public int mallType;

    public int dataCate;

    public int cursor;
    public int pageSize;
}
