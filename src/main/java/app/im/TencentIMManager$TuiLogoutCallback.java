/*
 * Last link of logoutLoginStoreAndTui when TUILogin was logged in; the next step runs after
 * success and after failure alike, so the caller of the logout chain always gets its answer.
 */
package app.im;

import static app.im.TencentIMManager.TAG;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.jalvivo.uniya.network.util.DebugLog;

public final class TencentIMManager$TuiLogoutCallback extends TUICallback {
    final kotlin.jvm.functions.Function0 val$next;

    TencentIMManager$TuiLogoutCallback(kotlin.jvm.functions.Function0 next) {
        this.val$next = next;
    }

    @Override
    public void onSuccess() {
        val$next.invoke();
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        DebugLog.INSTANCE.logNetError(TAG, "TUILiveKit登出", "TUILogin logout failed: code=" + errorCode + ", msg=" + errorMessage);
        val$next.invoke();
    }
}
