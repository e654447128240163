// Stands in for the Tencent IM SDK (com.tencent.imsdk.v2): in-process fake, called members only.
package com.tencent.imsdk.v2;

public class V2TIMFriendApplication {
    public static final int V2TIM_FRIEND_APPLICATION_COME_IN = 1;
    public static final int V2TIM_FRIEND_APPLICATION_SEND_OUT = 2;
    public static final int V2TIM_FRIEND_ACCEPT_AGREE = 0;
    public static final int V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD = 1;

    final String userID;
    final int type;
    final String addWording;
    final long addTime;
    String nickname;
    String faceUrl;

    V2TIMFriendApplication(String userID, int type, String addWording, long addTime) {
        this.userID = userID;
        this.type = type;
        this.addWording = addWording;
        this.addTime = addTime;
    }

    public String getUserID() {
        return userID;
    }

    public int getType() {
        return type;
    }

    public String getAddWording() {
        return addWording;
    }

    public long getAddTime() {
        return addTime;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
