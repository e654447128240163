// Stand-in for Tencent Cloud's QCloudCredentials (com.tencent.qcloud.core.auth), which is not
// served here: the keys an upload is signed with.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
    String getSecretId();
}
