package com.jalvivo.uniya.network.base;

/**
 * id and userId are ints that default to 0, and content stays null.
 */
public class BaseRequestBody$LoveLetter {
    public int id;
    public int userId;
    public String content;
}
