// Stand-in for Tencent Cloud's StaticCredentialProvider (com.tencent.qcloud.core.auth), which is
// not served here: always answers the credentials it was given.
package com.tencent.qcloud.core.auth;

public class StaticCredentialProvider implements QCloudCredentialProvider {
    private final QCloudCredentials credentials;

    public StaticCredentialProvider(QCloudCredentials credentials) {
        this.credentials = credentials;
    }

    @Override
    public QCloudCredentials getCredentials() {
        return credentials;
    }
}
