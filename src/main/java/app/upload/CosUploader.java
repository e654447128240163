/*
 * Uploads files to COS object storage off the calling thread. upload() queues a task on a shared
 * pool. On a pool thread, that task builds session credentials, a client configuration and a
 * CosXmlService, then passes them to UploadUtils.uploadFile, which starts the transfer and reports
 * back through the UploadCallback. Any exception raised while setting up or starting the upload is
 * turned into callback.onFailure().
 */
package app.upload;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.app.Activity;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.auth.StaticCredentialProvider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CosUploader {
    /**
     * Created on the first upload and reused afterwards. With three threads, further uploads wait
     * in the pool's queue.
     */
    private static ExecutorService executor;

    public static final CosUploader INSTANCE = new CosUploader();

    private CosUploader() {
    }

    private final ExecutorService getExecutor() {
        ExecutorService service = executor;
        if (service == null) {
            service = Executors.newFixedThreadPool(3);

            executor = service;
            Intrinsics.checkNotNull(service);
            return service;
        }

        Intrinsics.checkNotNull(service);
        return service;
    }

    private static final void uploadWithCredentials(long startTime, long expireTime, String tmpSecretId, String tmpSecretKey, String tmpToken, String region, Activity mContext, String filePath, String dirs, final UploadCallback callback) {
        try {

            // A startTime in the range 1 up to but not including expireTime uses the constructor
            // with both times. Otherwise only expireTime is passed. For example, startTime 0 with
            // expireTime 500 takes the expire-only form, while 100 with 500 uses both.
            SessionQCloudCredentials credential = (1L <= startTime && startTime < expireTime) ?
                    new SessionQCloudCredentials(tmpSecretId, tmpSecretKey, tmpToken, startTime, expireTime)
                            : new SessionQCloudCredentials(tmpSecretId, tmpSecretKey, tmpToken, expireTime);

            StaticCredentialProvider qCloudCredentialProvider = new StaticCredentialProvider(credential);

            // A null region falls back to "ap-hongkong", and HTTPS is always enabled.
            CosXmlServiceConfig serviceConfig = (new CosXmlServiceConfig.Builder()).setRegion((region != null) ? region : "ap-hongkong").isHttps(true).builder();

            CosXmlService cosXmlService = new CosXmlService(mContext, serviceConfig, qCloudCredentialProvider);

            UploadUtils.uploadFile(cosXmlService, mContext, filePath, dirs, callback);
        }

        catch (Exception e) {
            // This failure is reported on the pool thread, whereas UploadUtils posts its callbacks
            // to the UI thread.
            callback.onFailure();
        }
    }

    /**
     * Throws IllegalArgumentException if the configured name is blank. UploadUtils calls it while
     * starting an upload, so within CosUploader the throw ends in the catch above.
     */
    public final String getBucketName() {
        boolean isEmpty = StringsKt.isBlank("YOUR_COS_BUCKET");

        if (isEmpty) {
            throw new IllegalArgumentException("COS_BUCKET_NAME must not be blank");
        }

        return "YOUR_COS_BUCKET";
    }

    /**
     * Returns at once after queueing the upload. Null required arguments throw before anything is
     * queued, while region may be null.
     */
    public final void upload(final Activity mContext, String filePath, String dirs, String tmpSecretId, String tmpSecretKey, String tmpToken, long expireTime, String region, long startTime, final UploadCallback callback) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(dirs, "dirs");
        Intrinsics.checkNotNullParameter(tmpSecretId, "tmpSecretId");
        Intrinsics.checkNotNullParameter(tmpSecretKey, "tmpSecretKey");
        Intrinsics.checkNotNullParameter(tmpToken, "tmpToken");
        Intrinsics.checkNotNullParameter(callback, "callback");

        ExecutorService service = getExecutor();
        Runnable command = () -> {


            uploadWithCredentials(startTime,expireTime,tmpSecretId,tmpSecretKey,tmpToken,region,mContext,filePath,dirs,callback);


        };

        service.execute(command);
    }


}
