/*
 * Announces an invalid login token to the app through the event bus. The announcement is skipped
 * when AccountBanManager reports a ban, and repeats within 1500 ms are collapsed into one.
 */
package com.jalvivo.uniya.network.base;

import bus.EventBusHolder;

import events.AppEvent;

/**
 * 描述：会话状态管理
 */
public final class SessionManager {

    public static final SessionManager INSTANCE = new SessionManager();
    private static long lastNotifyTime = 0L;
    private SessionManager() {

    }


    public void notifyTokenInvalid() {
        if (AccountBanManager.INSTANCE.isBanned()) {
            return;
        }
        final long now = System.currentTimeMillis();
        synchronized (this) {
            // Checked and updated under one lock, so concurrent failing requests post only one
            // TOKEN_INVALID event per 1500 ms window.
            if (now - lastNotifyTime < 1500L) {
                return;
            }
            lastNotifyTime = now;
        }

        EventBusHolder.getInstance().post(new AppEvent(AppEvent.EventType.TOKEN_INVALID));


    }
}
