package im;

import static im.FeatureFlags.INSTANCE;
import static im.FeatureFlags.loginLoginStoreStatic;
import static im.FeatureFlags.startTimedStepStatic;

import android.content.Context;

import im.FeatureFlags.Callback;

/**
 * First link of the chain. It passes the same generation and retry callback forward.
 */
public final class FeatureFlags$TuiStepCallback implements Callback {
    final Context val$context;
    final String val$userId;
    final String val$userSig;
    final int val$generation;
    final FeatureFlags$RoomKitsRetryCallback val$retry;

    FeatureFlags$TuiStepCallback(Context context,
                                      String userId,
                                      String userSig,
                                      int generation,
                                      FeatureFlags$RoomKitsRetryCallback retry
    ) {
        this.val$context = context;
        this.val$userId = userId;
        this.val$userSig = userSig;
        this.val$generation = generation;
        this.val$retry = retry;
    }

    @Override
    public void onSuccess() {
        // The LoginStore step gets its own timeout, separate from the TUILogin step.
        loginLoginStoreStatic(
                INSTANCE,
                val$context,
                val$userId,
                val$userSig,
                startTimedStepStatic(INSTANCE, "LoginStore", val$generation,
                        new FeatureFlags$LoginStoreStepCallback(val$context, val$userId, val$userSig, val$generation, val$retry))
        );
    }

    @Override
    public void onError(int code, String msg) {
        // A TUILogin failure or timeout skips LoginStore and RoomEngine and goes straight to the
        // retry logic.
        val$retry.onError(code, msg);
    }
}
