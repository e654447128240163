/*
 * Receives the temporary-credential response that TempStsUploader.uploadFile requests and turns it
 * into a CosUploader.upload call for the activity, file and dirs it was built with. A request
 * error, or credentials that fail TempStsUploader's check, goes straight to the caller's
 * UploadCallback.onFailure. Otherwise that same callback is handed to CosUploader, so the caller
 * hears every outcome through one object.
 */
package com.jalvivo.uniya.network.util;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.jalvivo.uniya.network.basbean.TempStsBean;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseResponse;

import kotlin.text.StringsKt;
import app.upload.CosUploader;
import app.upload.UploadCallback;

final class TempStsUploadCallback extends BaseHttpObserver<TempStsBean> {

    final UploadCallback callback;
    final Activity activity;
    final String filePath;
    final String dirs;

    TempStsUploadCallback(
            UploadCallback callback,
            Activity activity,
            String filePath,
            String dirs
    ) {
        this.callback = callback;
        this.activity = activity;
        this.filePath = filePath;
        this.dirs = dirs;
    }

    @Override
    public void handleData(@NonNull BaseResponse<TempStsBean> t) {
        TempStsBean sts = t.getData();
        // The check runs before any field is read and covers a null body, a blank secret id or
        // key, both tokens blank, and isNearlyExpired(0L) being true.
        if (!TempStsUploader.isStsBeanValid(TempStsUploader.INSTANCE, sts)) {
            callback.onFailure();
            return;
        }
        // This is derived from the response, with the requested dirs passed in; a null result is
        // sent as an empty string.
        String uploadPrefix = sts.uploadPrefixOr(dirs);
        // Prefer the session token; fall back to the plain token when it is blank
        CosUploader.INSTANCE.upload(
                activity,
                filePath,
                uploadPrefix != null ? uploadPrefix : "",
                sts.getTmpSecretId() != null ? sts.getTmpSecretId() : "",
                sts.getTmpSecretKey() != null ? sts.getTmpSecretKey() : "",
                sts.getTmpSessionToken() != null && !StringsKt.isBlank(sts.getTmpSessionToken())
                        ? sts.getTmpSessionToken()
                        : sts.getTmpToken() != null ? sts.getTmpToken() : "",
                sts.getExpiredTime(),
                sts.getRegion(),
                sts.getStartTime(),
                callback
        );
    }

    /**
     * A request or server error ends as a plain failure, and the message is not passed on.
     */
    @Override
    public void showError(@NonNull String msg) {
        callback.onFailure();
    }
}
