/*
 * Continues a logout chain after the LoginStore logout, running the next step on success and on
 * failure alike, so one failed logout never stalls the steps after it; failures are only logged.
 */
package app.im;

import static app.im.TencentIMManager.TAG;

import com.jalvivo.uniya.network.util.DebugLog;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;

public final class TencentIMManager$LoginStoreLogoutCallback implements CompletionHandler {
    final kotlin.jvm.functions.Function0 val$next;

    TencentIMManager$LoginStoreLogoutCallback(kotlin.jvm.functions.Function0 next) {
        this.val$next = next;
    }

    @Override
    public void onSuccess() {
        val$next.invoke();
    }

    @Override
    public void onFailure(int code, String desc) {
        DebugLog.INSTANCE.logNetError(TAG, "AtomicX登出", "LoginStore logout failed: code=" + code + ", msg=" + desc);
        val$next.invoke();
    }
}
