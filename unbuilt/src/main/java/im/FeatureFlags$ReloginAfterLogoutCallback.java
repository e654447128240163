package im;

import static im.FeatureFlags.INSTANCE;
import static im.FeatureFlags.queueRoomKitLoginStatic;

import android.content.Context;

import im.FeatureFlags.Callback;

public final class FeatureFlags$ReloginAfterLogoutCallback implements Callback {
    final Context val$context;
    final String val$userId;
    final String val$userSig;
    final Callback val$callback;

    FeatureFlags$ReloginAfterLogoutCallback(Context context, String userId, String userSig, Callback callback) { this.val$context = context; this.val$userId = userId; this.val$userSig = userSig; this.val$callback = callback; }

    /**
     * The room kits log in only after IM login succeeds. An IM failure goes straight to the
     * caller, and the room kits are not tried.
     */
    @Override
    public void onSuccess() {
        queueRoomKitLoginStatic(INSTANCE, val$context, val$userId, val$userSig,
                new FeatureFlags$ReloginResultCallback(val$callback));
    }

    @Override
    public void onError(int code, String msg) {
        val$callback.onError(code, msg);
    }
}
