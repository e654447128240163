/*
 * Used by onUserSigResolved when the caller supplied an onSuccess function. After the IM login
 * steps succeed, it calls that function with the provider user id and UserSig instead of giving a
 * plain success. Errors go to the caller's callback when it is not null.
 */
package app.im;

import app.im.TencentIMManager.Callback;

public final class TencentIMManager$SigResolvedCallback implements Callback {
    final kotlin.jvm.functions.Function2 val$onSuccess;
    final String val$providerUserId;
    final String val$userSig;
    final Callback val$callback;

    TencentIMManager$SigResolvedCallback(kotlin.jvm.functions.Function2 onSuccess, String providerUserId, String userSig, Callback callback) { this.val$onSuccess = onSuccess; this.val$providerUserId = providerUserId; this.val$userSig = userSig; this.val$callback = callback; }

    @Override
    public void onSuccess() {
        val$onSuccess.invoke(val$providerUserId, val$userSig);
    }

    @Override
    public void onError(int code, String msg) {
        if (val$callback != null) val$callback.onError(code, msg);
    }
}
