package com.jalvivo.uniya.network.base;

import java.util.ArrayList;

/**
 * pictureUrl is an ArrayList that stays null, not empty, until assigned.
 */
public class BaseRequestBody$FabuShequInfo {
    public String postId;
    public String commentId;
    public String fatherCommentId;
    public String content;
    public ArrayList<String> pictureUrl;

}
