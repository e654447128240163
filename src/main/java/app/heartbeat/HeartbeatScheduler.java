/*
 * Runs a repeating task on the main looper that sends an online heartbeat request every 60
 * seconds. startHeartbeat stores the login check and starts the loop only if the shared
 * HeartbeatState was inactive. Each run sends a request when the state is active and the check
 * returns true, then reposts itself for as long as the state stays active. stopHeartbeat
 * deactivates the state and removes the pending run, and request results are ignored.
 */
package app.heartbeat;

import kotlin.jvm.functions.Function0;

import android.os.Handler;
import android.os.Looper;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseResponse;

/**
 * 定时发送服务器在线心跳（每 60 秒一次），维持设备在线状态。
 * <p>
 * 单例 + 显式启停。
 * 仅在「已启动」且「已登录」两个条件同时成立时才发送心跳。
 * 可重复调用 startHeartbeat()：每次替换登录检查；仅在 tick 循环未运行时才启动它。
 */
public final class HeartbeatScheduler {

    public static final int limit = 8;

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final HeartbeatRunnable input = new HeartbeatRunnable();

    private static final HeartbeatState state = new HeartbeatState();

    /**
     * Login check read on every tick; replaced by each startHeartbeat call, even when the loop is
     * already running.
     */
    private static Function0<Boolean> start = () -> false;

    public static final HeartbeatScheduler INSTANCE = new HeartbeatScheduler();

    private HeartbeatScheduler() {
    }

    /**
     * Any exception thrown while building or starting the request is swallowed, so the tick still
     * reschedules.
     */
    private void sendHeartbeat() {
        try {
            ApiProvider apiManager = ApiProvider.INSTANCE;
            apiManager.request(apiManager.getApi().onlineHeartbeat(), new HeartbeatObserver());
        } catch (Exception e) {
            // 发送失败时忽略
        }
    }

    public final void stopHeartbeat() {
        if (state.deactivate()) {
            handler.removeCallbacks(input);
        }
    }

    public final void startHeartbeat(Function0<Boolean> isLoggedIn) {
        start = isLoggedIn;
        if (!state.activate()) {
            return;
        }
        handler.removeCallbacks(input);
        // Runs the first tick synchronously on the caller's thread, so a heartbeat goes out at
        // once when already logged in; later ticks run on the main looper.
        input.run();
    }

    static final class HeartbeatRunnable implements Runnable {

        @Override
        public void run() {
            if (state.isActiveAnd(start.invoke())) {
                INSTANCE.sendHeartbeat();
            }
            // Rescheduling depends only on the active flag, so while logged out the loop keeps
            // ticking and resumes sending once the check returns true.
            if (state.isActive()) {
                handler.postDelayed(this, 60000L);
            }
        }
    }

    static final class HeartbeatObserver extends BaseHttpObserver<BaseResponse> {

        HeartbeatObserver() {
            super();
        }

        @Override
        public void showError(String message) {
            // 心跳结果无需处理
        }

        @Override
        public void handleData(BaseResponse t) {
        }
    }
}
