// Stands in for the Tencent IM SDK (com.tencent.imsdk.v2): in-process fake, called members only.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfoResult {
    final V2TIMFriendInfo friendInfo;

    V2TIMFriendInfoResult(V2TIMFriendInfo friendInfo) {
        this.friendInfo = friendInfo;
    }

    public int getResultCode() {
        return 0;
    }

    public String getResultInfo() {
        return "";
    }

    public V2TIMFriendInfo getFriendInfo() {
        return friendInfo;
    }
}
