// Stand-in for Tencent COS's COSXMLUploadTask (com.tencent.cos.xml.transfer), which is not served
// here: copies the source file into the service's store in chunks, reporting progress, and answers
// the object's access URL.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudCredentials;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class COSXMLUploadTask extends COSXMLTask {
    private final CosXmlService service;
    private final String bucket;
    private final String cosPath;
    private final String srcPath;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.bucket = bucket;
        this.cosPath = cosPath;
        this.srcPath = srcPath;
        this.request = new CosXmlRequest(bucket, cosPath);
    }

    void start() {
        Thread t = new Thread(this::run, "cos-upload");
        t.setDaemon(true);
        t.start();
    }

    private void run() {
        QCloudCredentials credentials = service.credentials();
        if (credentials == null || credentials.getSecretId() == null || credentials.getSecretId().isEmpty()) {
            fail(new CosXmlClientException("no credentials", null), null);
            return;
        }
        File src = new File(srcPath);
        File target = service.objectFile(bucket, cosPath);
        try {
            long total = src.length();
            target.getParentFile().mkdirs();
            // The whole file is copied in one pass with no multipart slicing, unlike the COS SDK,
            // which splits a large file into parts by its TransferConfig's slice size.
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[64 * 1024];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    progress(done, total);
                }
            }
        } catch (Exception e) {
            target.delete();
            fail(new CosXmlClientException(e.getMessage(), e), null);
            return;
        }
        COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
        result.accessUrl = target.toURI().toString();
        succeed(result);
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }
}
