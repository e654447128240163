/*
 * Keeps a process-wide ban flag and announces a ban on the default EventBus. handleEnvelope parses
 * a response body into a notice and, when the body is one, passes it to activateBan. activateBan
 * sets the flag and posts an ACCOUNT_BANNED event unless a ban was already posted shortly before.
 * clearBan resets only the flag; the throttle timestamp is left as it is.
 */
package com.jalvivo.uniya.network.base;

import kotlin.jvm.internal.Intrinsics;

import events.AppEvent;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

public final class AccountBanManager {
    public static final AccountBanManager INSTANCE = new AccountBanManager();
    private static volatile boolean banned;
    private static long lastDispatchMillis;

    private AccountBanManager() {
    }

    public final boolean isBanned() {
        return banned;
    }

    public final void activateBan(AccountBannedNotice notice) {
        Intrinsics.checkNotNullParameter(notice, "notice");
        long now = System.currentTimeMillis();
        synchronized (this) {
            // Notices arriving within 1.5 s of the last one are dropped.
            if (now - lastDispatchMillis < 1500) {
                return;
            }
            lastDispatchMillis = now;
            banned = true;
            Unit unit = Unit.INSTANCE;
        }
        // Posted outside the lock so that subscribers run without holding this monitor; banned is
        // already true by the time they see the event.
        EventBus.getDefault().post(new AppEvent(AppEvent.EventType.ACCOUNT_BANNED, notice));
    }

    public final void handleEnvelope(String envelopeBody) {
        Intrinsics.checkNotNullParameter(envelopeBody, "envelopeBody");
        AccountBannedNotice notice = AccountBannedNotice.Companion.parse(envelopeBody);
        if (notice == null) {
            return;
        }
        activateBan(notice);
    }

    public final void clearBan() {
        banned = false;
    }
}
