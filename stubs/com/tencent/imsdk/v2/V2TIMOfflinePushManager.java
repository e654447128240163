// Stands in for the Tencent IM SDK (com.tencent.imsdk.v2): in-process fake, called members only.
package com.tencent.imsdk.v2;

/** Tells the cloud whether the app is in the foreground; no push provider is reached here. */
public class V2TIMOfflinePushManager {
    V2TIMOfflinePushManager() {
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        IMCloud.get().account(V2TIMManager.getInstance().getLoginUser()).pushBadge = unreadCount;
        IMCloud.succeed(callback);
    }

    public void doForeground(V2TIMCallback callback) {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        IMCloud.get().account(V2TIMManager.getInstance().getLoginUser()).pushBadge = null;
        IMCloud.succeed(callback);
    }
}
