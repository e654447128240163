package im;

import static im.FeatureFlags.INSTANCE;
import static im.FeatureFlags.loginRoomEngineStatic;
import static im.FeatureFlags.startTimedStepStatic;

import android.content.Context;

import im.FeatureFlags.Callback;

public final class FeatureFlags$LoginStoreStepCallback implements Callback {
    final Context val$context;
    final String val$userId;
    final String val$userSig;
    final int val$generation;
    final FeatureFlags$RoomKitsRetryCallback val$retry;

    FeatureFlags$LoginStoreStepCallback(Context context, String userId, String userSig, int generation, FeatureFlags$RoomKitsRetryCallback retry) { this.val$context = context; this.val$userId = userId; this.val$userSig = userSig; this.val$generation = generation; this.val$retry = retry; }

    @Override
    public void onSuccess() {
        // The RoomEngine step reports straight to the retry callback, which ends the round.
        loginRoomEngineStatic(INSTANCE, val$context, val$userId, val$userSig,
                startTimedStepStatic(INSTANCE, "RoomEngine", val$generation, val$retry));
    }

    @Override
    public void onError(int code, String msg) {
        // A failure or timeout here skips RoomEngine and hands the code to the retry logic.
        val$retry.onError(code, msg);
    }
}
