// Stands in for TUICore (com.tencent.qcloud.tuicore): called members only.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

/**
 * The UI kits' login: it logs the IM SDK stand-in in with the same account and counts as logged
 * in while that IM login lasts.
 */
public final class TUILogin {
    private static volatile String userId;

    private TUILogin() {
    }

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        if (!V2TIMManager.getInstance().initSDK(context, sdkAppId, null)) {
            if (callback != null) callback.onError(6013, "init sdk failed");
            return;
        }
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                TUILogin.userId = userId;
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    public static void logout(TUICallback callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                userId = null;
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    public static boolean isUserLogined() {
        String id = userId;
        return id != null && id.equals(V2TIMManager.getInstance().getLoginUser());
    }

    public static String getUserId() {
        return userId;
    }
}
