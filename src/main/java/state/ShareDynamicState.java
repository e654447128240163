package state;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

/**
 * IM SDK login wrapper used by the IM manager: init keeps the application context, login
 * initialises the SDK for the app id and signs in, and every result comes back as (code, desc)
 * with code 0 for success.
 */
public final class ShareDynamicState {
    public interface ResultCallback {
        void onResult(int code, String desc);
    }

    private static final ShareDynamicState INSTANCE = new ShareDynamicState();

    private Context context;

    private ShareDynamicState() {
    }

    public static ShareDynamicState getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void login(int sdkAppId, String userId, String userSig, ResultCallback callback) {
        if (context == null || !V2TIMManager.getInstance().initSDK(context, sdkAppId, null)) {
            callback.onResult(6013, "IM SDK not initialized");
            return;
        }
        V2TIMManager.getInstance().login(userId, userSig, asCallback(callback));
    }

    public void logout(ResultCallback callback) {
        V2TIMManager.getInstance().logout(asCallback(callback));
    }

    public boolean isLoggedIn() {
        String user = V2TIMManager.getInstance().getLoginUser();
        return user != null && !user.isEmpty();
    }

    private static V2TIMCallback asCallback(ResultCallback callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onResult(0, "");
            }

            @Override
            public void onError(int code, String desc) {
                callback.onResult(code, desc);
            }
        };
    }
}
