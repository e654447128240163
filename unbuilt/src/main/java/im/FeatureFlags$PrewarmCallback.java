package im;

import static im.FeatureFlags.TAG;

import com.jalvivo.uniya.network.util.DebugLog;

import im.FeatureFlags.Callback;

/**
 * Used by preloadUserSig, where no caller waits. Both outcomes are only logged.
 */
public final class FeatureFlags$PrewarmCallback implements Callback {
    FeatureFlags$PrewarmCallback() {
    }

    @Override
    public void onSuccess() {
        DebugLog.INSTANCE.logMsgPair(TAG, "room SDK prewarm", "ready");
    }

    @Override
    public void onError(int code, String msg) {
        DebugLog.INSTANCE.logNetError(TAG, "room SDK prewarm", "code=" + code + ", msg=" + msg);
    }
}
