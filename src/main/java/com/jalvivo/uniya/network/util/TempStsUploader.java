/*
 * uploadFile builds a temporary-credential request from the destination dirs and the file path,
 * sends it once through ApiManager, and gives the response to a TempStsUploadCallback that
 * performs the actual upload. The request's purpose is either the caller's value or a category
 * taken from the prefix of dirs. Its file type is guessed from keywords and extensions in both
 * strings. The callback reaches the private credential check through the static isStsBeanValid
 * bridge, which takes the instance as an argument.
 */
package com.jalvivo.uniya.network.util;

import android.app.Activity;

import com.jalvivo.uniya.network.basbean.TempStsBean;
import com.jalvivo.uniya.network.base.ApiManager;
import com.jalvivo.uniya.network.base.BaseRequestBody;

import java.util.Locale;

import kotlin.text.StringsKt;
import app.upload.UploadCallback;

/**
 * Public upload entry point: requests STS credentials and hands off to {@link app.upload.CosUploader}.
 */
public final class TempStsUploader {

    public static final TempStsUploader INSTANCE = new TempStsUploader();

    private TempStsUploader() {
    }

    /**
     * Static bridge that lets the callback run the private check; callers pass INSTANCE.
     */
    public static boolean isStsBeanValid(TempStsUploader uploader, TempStsBean sts) {
        return uploader.checkStsCredentials(sts);
    }

    private boolean checkStsCredentials(TempStsBean sts) {
        if (sts == null) {
            return false;
        }
        String tmpSecretId = sts.getTmpSecretId();
        if (tmpSecretId == null || StringsKt.isBlank(tmpSecretId)) {
            return false;
        }
        String tmpSecretKey = sts.getTmpSecretKey();
        if (tmpSecretKey == null || StringsKt.isBlank(tmpSecretKey)) {
            return false;
        }
        // Either token is enough: a blank session token is accepted when the plain token is
        // present, which matches the token the callback sends.
        String tmpSessionToken = sts.getTmpSessionToken();
        if (tmpSessionToken == null || StringsKt.isBlank(tmpSessionToken)) {
            String tmpToken = sts.getTmpToken();
            if (tmpToken == null || StringsKt.isBlank(tmpToken)) {
                return false;
            }
        }
        return !sts.isNearlyExpired(0L);
    }

    private String inferFileType(String dirs, String filePath) {
        // Dirs and path are joined with a space and lowercased so one set of tests covers both.
        // Video is tested before audio, so dirs "audio/" with "clip.mp4" gives "video". A path
        // that matches nothing, such as "a.png", gives "image".
        String lower = (dirs + " " + filePath).toLowerCase(Locale.ROOT);
        if (StringsKt.contains(lower, "video", false) ||
                StringsKt.contains(lower, "vod", false) ||
                StringsKt.endsWith(lower, ".mp4", false) ||
                StringsKt.endsWith(lower, ".mov", false)) {
            return "video";
        }
        if (StringsKt.contains(lower, "audio", false) ||
                StringsKt.endsWith(lower, ".mp3", false) ||
                StringsKt.endsWith(lower, ".m4a", false) ||
                StringsKt.endsWith(lower, ".aac", false)) {
            return "audio";
        }
        return "image";
    }

    private String inferDirCategory(String dirs) {
        // These prefix tests are case-sensitive and look only at dirs: "live/12" gives "room",
        // while "Share/x" falls through to "app".
        if (StringsKt.startsWith(dirs, "share/", false)) {
            return "share";
        }
        if (StringsKt.startsWith(dirs, "live/", false) || StringsKt.startsWith(dirs, "room/", false)) {
            return "room";
        }
        if (StringsKt.startsWith(dirs, "android/", false)) {
            return "chat";
        }
        return "app";
    }

    /**
     * Bit 16 in mask marks uploadPurpose as omitted; it is then set to null, so uploadFile infers
     * the purpose from dirs.
     */
    public static /* synthetic */ void uploadFile$default(TempStsUploader uploader, Activity activity, String filePath, String dirs, UploadCallback uploadCallback, String uploadPurpose, int mask, Object handler) {
        if ((mask & 16) != 0) {
            uploadPurpose = null;
        }
        uploader.uploadFile(activity, filePath, dirs, uploadCallback, uploadPurpose);
    }

    public final void uploadFile(Activity activity, String filePath, String dirs, UploadCallback callback, String uploadPurpose) {
        BaseRequestBody.TempStsBody tempStsBody = new BaseRequestBody.TempStsBody();
        // An explicit purpose, even an empty one, overrides the category from dirs; only null
        // triggers inference.
        tempStsBody.uploadPurpose = uploadPurpose != null ? uploadPurpose : INSTANCE.inferDirCategory(dirs);
        tempStsBody.fileType = INSTANCE.inferFileType(dirs, filePath);
        tempStsBody.requestedDir = dirs;
        // The upload starts from the new callback's handleData, so it happens only after the
        // credentials arrive.
        ApiManager.INSTANCE.subscribeOnce(ApiManager.INSTANCE.getApi().getTempSts(tempStsBody),
                new TempStsUploadCallback(callback, activity, filePath, dirs));
    }
}
