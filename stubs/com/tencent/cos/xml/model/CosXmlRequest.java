// Stand-in for Tencent COS's CosXmlRequest (com.tencent.cos.xml.model), which is not served here:
// the request a result or failure belongs to.
package com.tencent.cos.xml.model;

public class CosXmlRequest {
    private final String bucket;
    private final String cosPath;

    public CosXmlRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }

    @Override
    public String toString() {
        return "PUT " + bucket + "/" + cosPath;
    }
}
