// Stand-in for the room engine's TUIRoomObserver, which is not served: the events TUIRoomEngine's
// stand-in delivers; each does nothing unless overridden.
package com.tencent.cloud.tuikit.engine.room;

import java.util.List;

public abstract class TUIRoomObserver {
    public void onKickedOffLine(String message) {
    }

    public void onRoomDismissed(String roomId, TUIRoomDefine.RoomDismissedReason reason) {
    }

    public void onRemoteUserEnterRoom(String roomId, TUIRoomDefine.UserInfo userInfo) {
    }

    public void onRemoteUserLeaveRoom(String roomId, TUIRoomDefine.UserInfo userInfo) {
    }

    public void onRoomUserCountChanged(String roomId, int userCount) {
    }

    public void onSendMessageForUserDisableChanged(String roomId, String userId, boolean isDisable) {
    }

    public void onUserInfoChanged(TUIRoomDefine.UserInfo userInfo, List<TUIRoomDefine.UserInfoModifyFlag> modifyFlagList) {
    }
}
