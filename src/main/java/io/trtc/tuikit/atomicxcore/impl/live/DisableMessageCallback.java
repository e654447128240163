/*
 * Completes a disableSendingMessageByAdmin request for one user and mirrors the outcome in the
 * store's disabled-user list. On error it logs, then passes the optional handler the error code
 * (or -1 when absent) and the message (or an empty string). On success with a non-null userID it
 * appends that user when isDisable is set, or removes every entry with that ID otherwise, each
 * through a compare-and-set retry loop. The handler hears of success only after the list has been
 * updated.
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

public final class DisableMessageCallback implements TUIRoomDefine.ActionCallback {
    public final CompletionHandler handler;
    public final LiveAudienceStoreImpl store;
    public final String userID;
    /**
     * True when the request muted the user, false when it restored sending; this chooses whether
     * onSuccess adds or removes the entry.
     */
    public final boolean isDisable;

    public DisableMessageCallback(@NotNull LiveAudienceStoreImpl store, @Nullable String userID,
                                  @Nullable CompletionHandler handler, boolean isDisable) {
        this.store = store;
        this.userID = userID;
        this.handler = handler;
        this.isDisable = isDisable;
    }

    @Override
    public final void onError(@Nullable TUICommonDefine.Error error, @Nullable String message) {
        store.logger.log(2, "Response: disableSendingMessageByAdmin failed code="
                + (error != null ? Integer.valueOf(error.getValue()) : null)
                + ", message=" + message);
        if (handler != null) {
            handler.onFailure(error != null ? error.getValue() : -1, message != null ? message : "");
        }
    }

    @Override
    public final void onSuccess() {
        AiLogHelper.log(store.logger, "Response: disableSendingMessageByAdmin success", "message",
                0, "Response: disableSendingMessageByAdmin success");
        // A null userID skips any list change, but the handler is still told of success.
        if (userID != null) {
            if (isDisable) {
                MutableStateFlow<List<LiveUserInfo>> userList = store.disabledUserList;
                List<LiveUserInfo> oldValue, newValue;
                do {
                    oldValue = userList.getValue();
                    boolean found = false;
                    for (LiveUserInfo user : oldValue) {
                        if (Intrinsics.areEqual(user.getUserID(), userID)) {
                            found = true;
                            break;
                        }
                    }
                    // When the user is already listed, the break leaves the loop without calling
                    // compareAndSet, so no duplicate is added. For example, [A] with userID A
                    // stays [A], and with userID B it becomes [A, B].
                    if (found) {
                        break;
                    }
                    List<LiveUserInfo> newList = CollectionsKt.toMutableList(oldValue);
                    // The new entry carries only the user ID, because onSuccess receives no user
                    // details.
                    newList.add(new LiveUserInfo(userID));
                    newValue = newList;
                } while (!userList.compareAndSet(oldValue, newValue));
            } else {
                MutableStateFlow<List<LiveUserInfo>> disabledUserList = store.disabledUserList;
                List<LiveUserInfo> oldValue, newValue;
                do {
                    oldValue = disabledUserList.getValue();
                    // Every entry matching userID is dropped, including repeats. If none match, a
                    // copy with the same content is still set.
                    List<LiveUserInfo> result = new ArrayList<>();
                    for (LiveUserInfo user : oldValue) {
                        if (!Intrinsics.areEqual(user.getUserID(), userID)) {
                            result.add(user);
                        }
                    }
                    newValue = CollectionsKt.toMutableList(result);
                } while (!disabledUserList.compareAndSet(oldValue, newValue));
            }
        }
        // Runs after the list update, so a handler reading disabledUserList sees the new state.
        if (handler != null) {
            handler.onSuccess();
        }
    }
}
