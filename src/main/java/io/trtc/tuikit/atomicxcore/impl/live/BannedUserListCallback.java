/*
 * Replaces the store's disabled-user list with the banned users returned by a getBannedUserList
 * request. On failure it only logs the error code and message and leaves the list untouched. On
 * success it converts each returned engine user into a LiveUserInfo and installs the new list on
 * the shared state flow through a compare-and-set retry loop.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo;
import io.trtc.tuikit.atomicxcore.impl.ai.AiLogHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BannedUserListCallback implements TUIRoomDefine.GetUserListCallback {
    /**
     * Shared store that owns the logger and the disabledUserList flow this callback writes.
     */
    public final LiveAudienceStoreImpl store;

    public BannedUserListCallback(@NotNull LiveAudienceStoreImpl store) {
        this.store = store;
    }

    @Override
    public final void onError(@Nullable TUICommonDefine.Error error, @Nullable String message) {
        // The code comes from the error enum's value and is printed as null when no error object
        // arrives; no handler is notified here.
        store.logger.log(2, "Response: getBannedUserList failed code="
                + (error != null ? Integer.valueOf(error.getValue()) : null)
                + ", message=" + message);
    }

    @Override
    public final void onSuccess(@Nullable TUIRoomDefine.UserListResult userListResult) {
        AiLogHelper.log(store.logger, "Response: getBannedUserList success", "message", 0,
                "Response: getBannedUserList success");
        MutableStateFlow<List<LiveUserInfo>> disabledUserList = store.disabledUserList;
        List<LiveUserInfo> oldValue, newValue;
        // The new list does not depend on oldValue, so it fully replaces the old one. It is
        // rebuilt on each retry, and compareAndSet only prevents writing over a concurrent change.
        // For example, a result holding users A and B gives [A, B] whatever was listed before.
        do {
            oldValue = disabledUserList.getValue();
            // A null result or a null userInfoList leaves this empty, which clears any earlier
            // banned users.
            List<LiveUserInfo> usersInfoList = CollectionsKt.emptyList();
            if (userListResult != null) {
                List<TUIRoomDefine.UserInfo> bannedList = userListResult.userInfoList;
                if (bannedList != null) {
                    usersInfoList = new ArrayList<>();
                    for (TUIRoomDefine.UserInfo userInfo : bannedList) {
                        // A null entry in the engine list throws here, which stops the update
                        // before any value is set.
                        Intrinsics.checkNotNull(userInfo);
                        usersInfoList.add(LiveUserInfoConverter.convert(userInfo));
                    }
                }
            }
            newValue = usersInfoList;
        } while (!disabledUserList.compareAndSet(oldValue, newValue));
    }
}
