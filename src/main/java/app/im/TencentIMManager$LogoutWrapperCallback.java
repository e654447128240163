/*
 * Wraps the caller's callback for the end of logout: once the IM logout result arrives, it first
 * logs out LoginStore and TUILogin and only then forwards that same IM result. A failed IM logout
 * therefore still logs out the other kits before the caller hears the error, and a null caller
 * callback is skipped.
 */
package app.im;

import static app.im.TencentIMManager.INSTANCE;
import static app.im.TencentIMManager.logoutLoginStoreAndTuiStatic;

import app.im.TencentIMManager.Callback;

import kotlin.Unit;

public final class TencentIMManager$LogoutWrapperCallback implements Callback {
    final Callback val$callback;

    TencentIMManager$LogoutWrapperCallback(Callback callback) {
        this.val$callback = callback;
    }

    @Override
    public void onSuccess() {
        logoutLoginStoreAndTuiStatic(INSTANCE, () -> {
            if (val$callback != null) {
                val$callback.onSuccess();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onError(int code, String msg) {
        logoutLoginStoreAndTuiStatic(INSTANCE, () -> {
            if (val$callback != null) {
                val$callback.onError(code, msg);
            }
            return Unit.INSTANCE;
        });
    }
}
