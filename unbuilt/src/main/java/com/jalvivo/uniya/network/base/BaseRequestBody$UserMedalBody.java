package com.jalvivo.uniya.network.base;

/**
 * If category is never set it reads 0, outside the listed 1 to 4.
 */
public class BaseRequestBody$UserMedalBody {
    public int category; //徽章种类 1-富豪榜徽章，2-人气榜徽章，3-限定及活动徽章，4-王者榜徽章
    public long userId;
}
