// Small replacement of the Tencent COS Android SDK (com.qcloud.cos:cos-android), only the members this app calls.
package com.tencent.qcloud.core.auth;

/** Temporary keys with their session token; only the secret id is checked here. */
public class SessionQCloudCredentials implements QCloudLifecycleCredentials {

    private final String secretId;

    /**
     * The key, token and times are dropped, unlike the SDK, which signs requests with them.
     */
    public SessionQCloudCredentials(String secretId, String secretKey, String token, long startTime, long expiredTime) {
        this.secretId = secretId;
    }

    @Override
    public String getSecretId() {
        return secretId;
    }
}
