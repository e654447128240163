package com.jalvivo.uniya.network.base;

/**
 * number is an int that defaults to 0 when not set.
 */
public class BaseRequestBody$ZhuanPan {
    public int number;
}
