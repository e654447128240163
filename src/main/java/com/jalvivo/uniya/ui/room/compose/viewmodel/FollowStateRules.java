/*
 * Pure decision rules for whether a room participant is shown as real, masked as a mystery, or
 * left undecided; no method reads shared state. resolveVisibility applies a fixed priority,
 * resolveByDeadline settles the unknown case once a server deadline passes, and two boolean
 * helpers decide masking and reveal.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class FollowStateRules {
    public static final FollowStateRules INSTANCE = new FollowStateRules();

    private FollowStateRules() {
        super();
    }

    /**
     * 三态判定入口：REAL / MYSTERY / UNDECIDED。
     */
    public final VisibilityState resolveVisibility(String userKey, String selfKey, String hostKey,
            Boolean serverMarksStranger, boolean maskUnknownDegrade, boolean hideStrangerWhenMysteryOn) {
        Intrinsics.checkNotNullParameter(userKey, "userKey");
        Intrinsics.checkNotNullParameter(selfKey, "selfKey");
        Intrinsics.checkNotNullParameter(hostKey, "hostKey");
        CharSequence user = StringsKt.trim(userKey).toString();
        // A blank user key short-circuits to REAL before any flag is consulted.
        if (user.length() == 0) {
            return VisibilityState.REAL;
        }
        boolean isSelf = Intrinsics.areEqual(user, StringsKt.trim(selfKey).toString());
        CharSequence host = StringsKt.trim(hostKey).toString();
        boolean isHost = host.length() > 0 && Intrinsics.areEqual(user, host);
        // Highest priority: with this flag on, everyone but self and host is masked or undecided,
        // even when the server says they are not a stranger.
        if (hideStrangerWhenMysteryOn && !isSelf && !isHost) {
            if (maskUnknownDegrade) {
                return VisibilityState.MYSTERY;
            }
            return VisibilityState.UNDECIDED;
        }
        // The server verdict, when present, decides even for self or host; the checks below run
        // only when it is null.
        if (serverMarksStranger != null) {
            if (serverMarksStranger) {
                return VisibilityState.MYSTERY;
            }
            return VisibilityState.REAL;
        }
        if (isSelf) {
            return VisibilityState.REAL;
        }
        if (isHost) {
            return VisibilityState.REAL;
        }
        // maskUnknownDegrade picks the fallback for unknown users, here and in the hide-flag
        // branch above: true masks them, false leaves them undecided.
        if (maskUnknownDegrade) {
            return VisibilityState.MYSTERY;
        }
        return VisibilityState.UNDECIDED;
    }

    /**
     * 按服务器截止时间收敛未知状态。
     */
    public final VisibilityState resolveByDeadline(Long serverGuaranteeDeadlineMs, long nowMs, boolean maskUnknownDegrade) {
        // Reaching the deadline counts (nowMs 1000 against deadline 1000 degrades). A null
        // deadline or an earlier time yields REAL.
        if (serverGuaranteeDeadlineMs != null && nowMs >= serverGuaranteeDeadlineMs) {
            if (maskUnknownDegrade) {
                return VisibilityState.MYSTERY;
            }
            return VisibilityState.UNDECIDED;
        }
        return VisibilityState.REAL;
    }

    /**
     * 掩码判定（不触网）。
     */
    public final boolean shouldMask(boolean isMysteryEnabled, boolean allowRevealForHostOrSelf) {
        // True only when mystery mode is on and the caller does not allow a reveal.
        return isMysteryEnabled && !allowRevealForHostOrSelf;
    }

    public final boolean isRevealed(boolean isSelf, boolean isHost, boolean isHostMicEnabled) {
        // Any one of self, host, or the host mic being disabled reveals the user.
        return isSelf || isHost || !isHostMicEnabled;
    }

    public enum VisibilityState {
        REAL,
        MYSTERY,
        UNDECIDED;

        private static final EnumEntries<VisibilityState> ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
