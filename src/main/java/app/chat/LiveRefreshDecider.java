/*
 * Turns a user id and a live flag into a profile refresh decision, asking LiveRefreshGate only for
 * live public messages.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class LiveRefreshDecider {
    private final LiveRefreshGate liveRefreshGate;

    public LiveRefreshDecider(LiveRefreshGate liveRefreshGate) {
        Intrinsics.checkNotNullParameter(liveRefreshGate, "liveRefreshGate");
        this.liveRefreshGate = liveRefreshGate;
    }

    public final PublicMessageProfileRefreshDecision decideRefresh(long userId, boolean isLivePublicMessage) {
        // Non-live gives (false, true), and the short-circuit means the gate is never called or
        // updated; live gives (true, gate result).
        return new PublicMessageProfileRefreshDecision(isLivePublicMessage, !isLivePublicMessage || this.liveRefreshGate.allowRefresh(userId));
    }
}
