/*
 * Zero-argument function bound to a GameTabFragment. Invoking it calls the fragment's static
 * requestLeaderboardHome bridge, which cancels any pending leaderboard fetch and starts a new one.
 * setupLeaderboard passes one to LeaderboardAdapter.
 */
package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * 排行榜首页请求器
 */
final class LeaderboardHomeRequester extends FunctionReferenceImpl implements Function0 {
    LeaderboardHomeRequester(Object obj) {
        super(0, obj, GameTabFragment.class, "requestLeaderboardHome", "requestLeaderboardHome()V", 0);
    }

    @Override
    public Object invoke() {
        requestHome();
        return Unit.INSTANCE;
    }

    public final void requestHome() {
        GameTabFragment.requestLeaderboardHome((GameTabFragment) this.receiver);
    }
}
