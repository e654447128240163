package com.jalvivo.uniya.network.base;

import java.util.ArrayList;

/**
 * imgList is an ArrayList that stays null until assigned, and imgUrl is a separate single String.
 */
public class BaseRequestBody$JubaoBody {

    public String content;

    public ArrayList<String> imgList;
    public String cause;
    public String beReportUserId;
    public String imgUrl;
    public String typeContent;
}
