/*
 * Keeps the audience store in step with room engine events: users entering and leaving, user count
 * changes, message-disable changes and role changes. The room-scoped callbacks drop events whose
 * roomID differs from store.roomId, while onUserInfoChanged has no such check. Entries and exits
 * are split by role. The room owner only produces host events, and general users and all other
 * roles update store.userList and produce guest or audience events. disabledUserList and adminList
 * are updated through compare-and-set retry loops, whereas userList uses a plain read followed by
 * setValue.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomObserver;

import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LiveRoomObserver extends TUIRoomObserver {
    /**
     * Shared store whose flows this observer writes; it also supplies the room ID, logger and
     * event notifier.
     */
    public final LiveAudienceStoreImpl store;

    public LiveRoomObserver(@NotNull LiveAudienceStoreImpl store) {
        super();
        this.store = store;
    }

    @Override
    public final void onRemoteUserEnterRoom(@NotNull String roomID, @NotNull TUIRoomDefine.UserInfo userInfo) {
        // Events for other rooms are dropped before any conversion, logging or notification.
        if (!Intrinsics.areEqual(roomID, store.roomId)) {
            return;
        }

        final LiveUserInfo liveUserInfo = LiveUserInfoConverter.convert(userInfo);
        store.logger.log(0, "Listener: onRemoteUserEnterRoom called, userRole=" + userInfo.userRole);
        final TUIRoomDefine.Role role = userInfo.userRole;
        // The owner is never added to userList, which matches the fetch path that also skips
        // owners.
        if (role == TUIRoomDefine.Role.ROOM_OWNER) {
            store.eventNotifier.notify(new HostEnteredNotifier(liveUserInfo));
        } else if (role == TUIRoomDefine.Role.GENERAL_USER) {
            // The user is appended only if the ID is not yet listed, so a repeated enter event
            // adds no duplicate. The guest event fires either way.
            final List<LiveUserInfo> users = store.userList.getValue();
            boolean isExist = false;
            for (LiveUserInfo i : users) {
                if (Intrinsics.areEqual(i.getUserID(), userInfo.userId)) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                List<LiveUserInfo> newList = CollectionsKt.toMutableList(users);
                newList.add(liveUserInfo);
                store.userList.setValue(newList);
            }
            store.eventNotifier.notify(new GuestEnteredNotifier(liveUserInfo));
        } else {
            final List<LiveUserInfo> users = store.userList.getValue();
            boolean isExist = false;
            for (LiveUserInfo i : users) {
                if (Intrinsics.areEqual(i.getUserID(), userInfo.userId)) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                List<LiveUserInfo> newList = CollectionsKt.toMutableList(users);
                newList.add(liveUserInfo);
                store.userList.setValue(newList);
            }
            store.eventNotifier.notify(new AudienceEnteredNotifier(liveUserInfo));
        }
    }

    @Override
    public final void onRemoteUserLeaveRoom(@NotNull String roomID, @NotNull TUIRoomDefine.UserInfo userInfo) {
        if (!Intrinsics.areEqual(roomID, store.roomId)) {
            return;
        }

        final LiveUserInfo liveUserInfo = LiveUserInfoConverter.convert(userInfo);
        store.logger.log(0, "Listener: onRemoteUserLeaveRoom called, userRole=" + userInfo.userRole);
        final TUIRoomDefine.Role role = userInfo.userRole;
        // An owner leaving only triggers a notification; userList is left alone because it never
        // holds the owner.
        if (role == TUIRoomDefine.Role.ROOM_OWNER) {
            store.eventNotifier.notify(new HostLeftNotifier(liveUserInfo));
        } else if (role == TUIRoomDefine.Role.GENERAL_USER) {
            MutableStateFlow<List<LiveUserInfo>> userList = store.userList;
            // The list is copied, filtered with a predicate built from userInfo, and republished
            // as a new list rather than changed in place.
            List<LiveUserInfo> newList = CollectionsKt.toMutableList(userList.getValue());
            CollectionsKt.removeAll(newList, new GuestRemovalFilter(userInfo));
            userList.setValue(newList);
            store.eventNotifier.notify(new GuestLeftNotifier(liveUserInfo));
        } else {
            MutableStateFlow<List<LiveUserInfo>> userList = store.userList;
            // Same copy, filter and republish steps as the guest branch, but with the audience
            // predicate and event.
            List<LiveUserInfo> newList = CollectionsKt.toMutableList(userList.getValue());
            CollectionsKt.removeAll(newList, new AudienceRemovalFilter(userInfo));
            userList.setValue(newList);
            store.eventNotifier.notify(new AudienceLeftNotifier(liveUserInfo));
        }
    }

    @Override
    public final void onRoomUserCountChanged(@NotNull String roomID, int userCount) {
        if (!Intrinsics.areEqual(roomID, store.roomId)) {
            return;
        }

        // Reported count minus one; an empty room stays at zero.
        store.userCount.setValue(userCount == 0 ? 0 : userCount - 1);
    }

    @Override
    public final void onSendMessageForUserDisableChanged(@NotNull String roomID, @NotNull String userID,
                                                         boolean isDisable) {
        if (!Intrinsics.areEqual(roomID, store.roomId)) {
            return;
        }

        store.logger.log(0, "Listener: onAudienceMessageDisabled roomId:" + roomID + ", userID:" + userID +
                ", isDisable:" + isDisable);
        if (isDisable) {
            MutableStateFlow<List<LiveUserInfo>> userList = store.disabledUserList;
            List<LiveUserInfo> oldValue, newValue;
            // The retry loop rebuilds the list from the latest value on each retry, and stops once
            // that value lists the userID.
            do {
                oldValue = userList.getValue();
                boolean found = false;
                for (LiveUserInfo user : oldValue) {
                    if (Intrinsics.areEqual(user.getUserID(), userID)) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    break;
                }
                List<LiveUserInfo> newList = CollectionsKt.toMutableList(oldValue);
                // The entry carries only the user ID from the event, because no other user details
                // arrive here.
                newList.add(new LiveUserInfo(userID));
                newValue = newList;
            } while (!userList.compareAndSet(oldValue, newValue));
        } else {
            MutableStateFlow<List<LiveUserInfo>> disabledUserList = store.disabledUserList;
            List<LiveUserInfo> oldValue, newValue;
            do {
                oldValue = disabledUserList.getValue();
                // Drops every entry with that ID. When none match, an equal copy is still set.
                List<LiveUserInfo> result = new ArrayList<>();
                for (LiveUserInfo user : oldValue) {
                    if (!Intrinsics.areEqual(user.getUserID(), userID)) {
                        result.add(user);
                    }
                }
                newValue = CollectionsKt.toMutableList(result);
            } while (!disabledUserList.compareAndSet(oldValue, newValue));
        }

        // Sent after the list update, even when the user was already listed or absent, so
        // listeners see the final state.
        store.eventNotifier.notify(new MessageDisabledNotifier(userID, isDisable));
    }

    @Override
    public final void onUserInfoChanged(@Nullable TUIRoomDefine.UserInfo userInfo,
                                        List<TUIRoomDefine.UserInfoModifyFlag> modifys) {
        // A null userInfo is ignored. With no roomID check, role changes are applied whatever room
        // they come from.
        if (userInfo != null) {
            final TUIRoomDefine.Role role = userInfo.userRole;
            // Only MANAGER counts as an admin; any other role, the owner included, removes the
            // user from adminList.
            if (role == TUIRoomDefine.Role.MANAGER) {
                final LiveUserInfo newAdmin = LiveUserInfoConverter.convert(userInfo);
                store.logger.log(0, "Listener: onUserInfoChanged, user " + userInfo.userId + " role changed to MANAGER");
                MutableStateFlow<List<LiveUserInfo>> adminList = store.adminList;
                List<LiveUserInfo> oldAdminList, newAdminList;
                do {
                    oldAdminList = adminList.getValue();
                    boolean isExist = false;
                    for (LiveUserInfo i : oldAdminList) {
                        if (Intrinsics.areEqual(i.getUserID(), userInfo.userId)) {
                            isExist = true;
                            break;
                        }
                    }
                    // plus builds a new list. If the user is already present, the same list object
                    // is reused, so compareAndSet succeeds without a change. For example, admins
                    // [A] become [A, B] when B turns manager and stay [A] when A does.
                    newAdminList = !isExist ? CollectionsKt.plus(oldAdminList, newAdmin) : oldAdminList;
                } while (!adminList.compareAndSet(oldAdminList, newAdminList));
            } else {
                store.logger.log(0, "Listener: onUserInfoChanged, user " + userInfo.userId +
                        " role is not MANAGER, removing from adminList");
                MutableStateFlow<List<LiveUserInfo>> adminList = store.adminList;
                List<LiveUserInfo> oldAdminList, newAdminList;
                do {
                    oldAdminList = adminList.getValue();
                    // Keeps every admin except this user. If the user was not an admin, the
                    // content stays the same.
                    List<LiveUserInfo> result = new ArrayList<>();
                    for (LiveUserInfo liveUserInfo : oldAdminList) {
                        if (!Intrinsics.areEqual(liveUserInfo.getUserID(), userInfo.userId)) {
                            result.add(liveUserInfo);
                        }
                    }
                    newAdminList = result;
                } while (!adminList.compareAndSet(oldAdminList, newAdminList));
            }
        }
    }
}
