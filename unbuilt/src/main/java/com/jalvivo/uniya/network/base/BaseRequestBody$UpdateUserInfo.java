package com.jalvivo.uniya.network.base;

import java.util.ArrayList;

/**
 * Everything here is a String, even sex and the coordinates, and photoAlbum is an ArrayList that
 * starts null.
 */
public class BaseRequestBody$UpdateUserInfo {

    public String nickName;

    public String headPortrait;

    public String birthday;

    public String personalSignature;

    public String activityId;

    public ArrayList<String> photoAlbum;

    public String locationAddress;

    public String activityType;

    public String sex;

    public String latitude;

    public String longitude;
}
