/*
 * Four friend-request states, PENDING, AGREED, REJECTED and PROCESSING; $ENTRIES holds them in
 * declaration order.
 */
package app.friend;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 好友申请状态
 */
public enum FriendRequestStatus {
    PENDING,    // 待处理
    AGREED,     // 已同意
    REJECTED,   // 已拒绝
    PROCESSING; // 处理中

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
