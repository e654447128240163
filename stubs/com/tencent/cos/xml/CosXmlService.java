// Stand-in for Tencent COS's CosXmlService (com.tencent.cos.xml), which is not served here (it
// talks to Tencent Cloud). Its object store is a local folder: the system property
// "cos.standin.dir" if set, else <files dir>/cos; an object is the file <folder>/<bucket>/<key>,
// and its access URL is that file's file: URI.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudCredentials;

import java.io.File;

public class CosXmlService {
    private final File root;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        String dir = System.getProperty("cos.standin.dir");
        this.root = dir != null ? new File(dir) : new File(context.getFilesDir(), "cos");
        this.credentialProvider = credentialProvider;
    }

    public QCloudCredentials credentials() {
        return credentialProvider.getCredentials();
    }

    public File objectFile(String bucket, String cosPath) {
        return new File(new File(root, bucket), cosPath);
    }
}
