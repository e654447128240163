/*
 * Adapts BaseHttpObserver events to two callbacks. handleData passes the response data to
 * onSuccess, while a server error response or an error reported through showError becomes a
 * RelationFailure passed to onFailure. Errors from showError are first posted to the main looper.
 */
package com.jalvivo.uniya.ui.cp.relation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;

import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseResponse;

public final class RelationCallback extends BaseHttpObserver {
    // Guards the failure callback so it fires at most once.
    private boolean delivered;

    final Function1 onSuccess;

    final Function1 onFailure;

    RelationCallback(Function1 onSuccess, Function1 onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void showError(String err) {
        // The delivered check for this path runs later on the main thread, while onResponseError
        // checks and sets it on the calling thread.
        new Handler(Looper.getMainLooper()).post(() -> failOnce(RelationCallback.this, onFailure, err));
    }

    @Override
    public void onResponseError(String err, BaseResponse response) {
        Intrinsics.checkNotNullParameter(response, "t");
        if (!delivered) {
            delivered = true;
            // The failure carries the server's error code, its message and its data payload.
            onFailure.invoke(new RelationFailure(response.getErrorCode(), err, response.getData()));
        }
    }

    @Override
    public void handleData(BaseResponse response) {
        Intrinsics.checkNotNullParameter(response, "t");
        // The success path neither reads nor sets delivered.
        onSuccess.invoke(response.getData());
    }

    private static final void failOnce(RelationCallback self, Function1 callback, String message) {
        if (!self.delivered) {
            self.delivered = true;
            // A failure from showError carries only the message; the error code and data are null.
            callback.invoke(new RelationFailure(null, message, null, 4, null));
        }
    }
}
