/*
 * Declares private fields for a chat room, its creator, a user's name, phone and head portrait,
 * and a list of online users. The class defines no methods or constructors of its own, so it has
 * only the implicit no-argument one.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.ArrayList;

public class JoinCharRoomBean extends BaseDataBean {
    private int activityChatRoomType;
    private String avatarUrl;
    private int chatRoomId;
    private int chatRoomType;
    private String chatRoomTypeName;
    private String createUserHeadPortrait;
    private int createUserId;
    private String createUserNickName;
    private String greetingText;
    private int heat;
    private String name;
    private String noticeText;
    private int onlineUserCount;
    /**
     * Holds UserInfoBean_v2 entries; onlineUserCount is a separate field and nothing here keeps it
     * equal to this list's size.
     */
    private ArrayList<UserInfoBean_v2> onlineUserList;
    private String startTime;
    private int status;
    private int thirdId;
    private String userHeadPortrait;
    private int userId;
    private String userNickName;
    private String userPhone;
    private String userRecodeCode;
}
