package app.friend;

import enums.a_2;
import enums.b_2;

/**
 * 好友申请状态
 */
public enum FriendRequestStatus {
    PENDING,    // 待处理
    AGREED,     // 已同意
    REJECTED,   // 已拒绝
    PROCESSING; // 处理中

    /**
     * Built from values(), so reordering the constants changes both this order and every ordinal.
     */
    private static final a_2 $ENTRIES = b_2.a(values());
}
