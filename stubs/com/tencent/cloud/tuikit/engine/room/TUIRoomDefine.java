// Stand-in for the room engine's TUIRoomDefine (com.tencent.cloud.tuikit.engine.room), which is not
// served: the value types and callbacks the app and the vendored AtomicXCore code use.
package com.tencent.cloud.tuikit.engine.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUIRoomDefine {
    public enum Role { ROOM_OWNER, MANAGER, GENERAL_USER }

    public enum UserInfoModifyFlag { USER_ROLE, NAME_CARD }

    public enum RoomDismissedReason { BY_OWNER, BY_SERVER }

    public static class LoginUserInfo {
        public String userId;
        public String userName;
        public String avatarUrl;
    }

    public static class UserInfo {
        public String userId;
        public String userName;
        public String avatarUrl;
        public Role userRole = Role.GENERAL_USER;
        public String nameCard;
        public int level;
        public boolean hasAudioStream;
        public boolean hasVideoStream;
        public boolean hasScreenStream;
        public boolean isMessageDisabled;
        public Map<String, String> roomCustomInfo = new HashMap<>();
    }

    public static class Request {
        public String requestId;
        public UserInfo fromUser;
    }

    public static class UserListResult {
        public long nextSequence;
        public List<UserInfo> userInfoList = new ArrayList<>();
    }

    public interface ActionCallback {
        void onSuccess();

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface GetUserListCallback {
        void onSuccess(UserListResult result);

        void onError(TUICommonDefine.Error error, String message);
    }
}
