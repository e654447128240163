/*
 * Builds object keys and size labels and runs one COS upload through a TransferManager. uploadFile
 * sends the file to dirs/key+suffix in the bucket named by CosUploader. It turns the SDK's
 * progress and result listeners into UploadCallback calls, each posted to the activity's UI thread
 * through runOnUiThread.
 */
package app.upload;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.app.Activity;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

import java.util.Random;

public abstract class UploadUtils {
    /**
     * Appends four random decimal digits to the current time in milliseconds. For example, time
     * 1234 with digits 5, 0, 7, 2 gives "android_12345072". Keys can repeat when two calls share
     * the millisecond and the digits.
     */
    public static final String createObjectKey() {
        StringBuilder sb = new StringBuilder();
        sb.append("android_");
        sb.append(System.currentTimeMillis());

        sb.append(new Random().nextInt(10));
        sb.append(new Random().nextInt(10));
        sb.append(new Random().nextInt(10));
        sb.append(new Random().nextInt(10));
        return sb.toString();
    }

    public static final String getFileSuffix(String filePath) {
        if (filePath != null && filePath.length() > 0) {
            // Finds the last '.' anywhere in the path, so a dot in a directory name counts when
            // the file name has none.
            int index = StringsKt.lastIndexOf(filePath, (char)46, StringsKt.getLastIndex(filePath), false);
            // Returns the dot and what follows, for example "a/b.jpg" gives ".jpg". A path with no
            // dot, or one ending in a dot such as "a.", gives "".
            if (index > -1 && index < filePath.length() - 1) {
                String suffix = filePath.substring(index);
                Intrinsics.checkNotNullExpressionValue(suffix, "substring(...)");
                return suffix;
            }
        }

        if ((filePath) == null) return "";
        return "";
    }


    /**
     * Uses whole units with truncating division, for example 1536 bytes gives "1K" and 3,000,000
     * gives "2M".
     */
    public static final String formatFileSize(long sizeInByte) {
        if (1L <= sizeInByte && sizeInByte < 1024L)
            return sizeInByte + "B";

        if (1024L <= sizeInByte && sizeInByte < 1048576L)
            return (sizeInByte / 1024) + "K";

        if (1048576L <= sizeInByte && sizeInByte < 1073741824L)
            return (sizeInByte / 1048576) + "M";

        // Zero, negative values and sizes from 1 GiB up all land here. For example, 0 gives "0M"
        // and 2 GiB gives "2048M".
        return (sizeInByte / 1048576) + "M";
    }

    public static final void uploadFile(CosXmlService service, final Activity act, final String filePath, String dirs, final UploadCallback callback) {
        Intrinsics.checkNotNullParameter(service, "<this>");
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(dirs, "dirs");
        Intrinsics.checkNotNullParameter(callback, "callback");

        TransferConfig transferConfig = new TransferConfig.Builder().build();

        TransferManager transferManager = new TransferManager(service, transferConfig);
        // Example: dirs "img", key "android_12345072" and path "x/p.png" give
        // "img/android_12345072.png".
        String cosPath = dirs + "/" + UploadUtils.createObjectKey() +
                UploadUtils.getFileSuffix(filePath);

        COSXMLTask task = transferManager.upload(CosUploader.INSTANCE.getBucketName(), cosPath, filePath, null);
        task.setCosXmlProgressListener((complete, target) -> {
            reportProgress(act, callback, complete, target);
        });
        task.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(result, "result");

                // The result is cast to the upload-task result type to read accessUrl.
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult)result;

                DebugLog.INSTANCE.log("onSuccess request:" + request +
                                " result:" + result + " thread:" +
                                Thread.currentThread().getName() +
                                "  cOSXMLUploadTaskResult.accessUrl:" +
                                cOSXMLUploadTaskResult.accessUrl, "请求cos");

                // Results are handed to the activity's UI thread, so callbacks may update views.
                act.runOnUiThread(() -> {
                    notifySuccess(cOSXMLUploadTaskResult, callback, filePath);
                });
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                Intrinsics.checkNotNullParameter(request, "request");
                if (exception != null) {
                    exception.printStackTrace();
                }

                if (serviceException != null) {
                    serviceException.printStackTrace();
                }

                DebugLog.INSTANCE.log("onFail request:" + request + " thread:" + Thread.currentThread().getName(), "请求cos");

                // Any failure reason is only printed and logged, and the callback receives just
                // onFailure().
                act.runOnUiThread(() -> {
                    notifyFailure(callback);
                });
            }

        });
    }

    private static final void reportProgress(Activity act, UploadCallback callback, long complete, long target) {
        DebugLog.INSTANCE.log("setCosXmlProgressListener complete:" + complete + " target:" + target + " thread:" + Thread.currentThread().getName(), "请求cos");
        // Truncating percentage: 512 of 2048 gives 25. A target of 0 or less reports 0, which
        // avoids dividing by zero.
        final int progress = target > 0 ? (int)(100 * complete / target) : 0;

        act.runOnUiThread(() -> {
            notifyProgress(callback, progress, complete, target);
        });
    }


    private static final void notifyFailure(UploadCallback callback) {
        callback.onFailure();
    }

    private static final void notifySuccess(COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult, UploadCallback callback, String filePath) {
        // A missing or empty access URL is reported as a failure even though the transfer
        // finished.
        if (cOSXMLUploadTaskResult.accessUrl != null && ((CharSequence) cOSXMLUploadTaskResult.accessUrl).length() != 0) {
            String resultUrl = cOSXMLUploadTaskResult.accessUrl;
            callback.onSuccess((resultUrl != null) ? resultUrl : "",filePath);
        } else {
            callback.onFailure();
        }
    }

    private static final void notifyProgress(UploadCallback callback, int progress, long complete, long target) {
        // The byte counts are passed as formatFileSize labels, for example "512K" and "2M".
        callback.onProgress(progress, UploadUtils.formatFileSize(complete), UploadUtils.formatFileSize(target));
    }
}
