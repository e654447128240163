/*
 * Merges a fetched set of room users into the store's audience list and reports the outcome to an
 * optional handler. Failure logs, then passes on the error code (or -1) and the message (or an
 * empty string). Success copies the current list and appends each returned user whose ID is not
 * already present and who is not the room owner. It then publishes the merged list and calls
 * onSuccess.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo;
import io.trtc.tuikit.atomicxcore.impl.ai.AiLogHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FetchAudienceListCallback implements TUIRoomDefine.GetUserListCallback {
    public final CompletionHandler handler;
    public final LiveAudienceStoreImpl store;

    public FetchAudienceListCallback(@NotNull LiveAudienceStoreImpl store,
                                     @Nullable CompletionHandler handler) {
        this.store = store;
        this.handler = handler;
    }

    @Override
    public final void onError(@Nullable TUICommonDefine.Error error, @Nullable String message) {
        store.logger.log(2, "Response: fetchAudienceList failed code="
                + (error != null ? Integer.valueOf(error.getValue()) : null)
                + ", message=" + message);
        if (handler != null) {
            handler.onFailure(error != null ? error.getValue() : -1, message != null ? message : "");
        }
    }

    @Override
    public final void onSuccess(@Nullable TUIRoomDefine.UserListResult result) {
        AiLogHelper.log(store.logger, "Response: fetchAudienceList success", "message", 0,
                "Response: fetchAudienceList success");
        MutableStateFlow<List<LiveUserInfo>> userList = store.userList;
        // Works on a mutable copy so existing entries and their order are kept; new users go at
        // the end.
        List<LiveUserInfo> usersInfoList = CollectionsKt.toMutableList(userList.getValue());
        if (result != null) {
            List<TUIRoomDefine.UserInfo> audienceList = result.userInfoList;
            if (audienceList != null) {
                List<TUIRoomDefine.UserInfo> result2 = new ArrayList<>();
                for (TUIRoomDefine.UserInfo userInfo : audienceList) {
                    // The check runs against the list as it stood before this response, because
                    // new users are added only after the loop.
                    boolean isExist = false;
                    for (LiveUserInfo user : usersInfoList) {
                        if (Intrinsics.areEqual(user.getUserID(), userInfo.userId)) {
                            isExist = true;
                            break;
                        }
                    }
                    // The room owner is left out so the host is not shown among the audience. For
                    // example, current [A] and a response of [owner H, A, B] give [A, B].
                    boolean isCurrentRoomOwner = userInfo.userRole == TUIRoomDefine.Role.ROOM_OWNER;
                    if (!isExist && !isCurrentRoomOwner) {
                        result2.add(userInfo);
                    }
                }
                List<LiveUserInfo> newUsers = new ArrayList<>();
                for (TUIRoomDefine.UserInfo user : result2) {
                    Intrinsics.checkNotNull(user);
                    newUsers.add(LiveUserInfoConverter.convert(user));
                }
                usersInfoList.addAll(newUsers);
            }
        }
        // A single read then write with no retry loop, unlike the disabled-list updates. A null
        // result or a null user list republishes an equal copy.
        userList.setValue(usersInfoList);
        // Called whenever the response arrived, even if it carried no users.
        if (handler != null) {
            handler.onSuccess();
        }
    }
}
