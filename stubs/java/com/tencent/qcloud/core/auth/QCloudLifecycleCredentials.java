// Small replacement of the Tencent COS Android SDK (com.qcloud.cos:cos-android), only the members this app calls.
package com.tencent.qcloud.core.auth;

/** Credentials that sign requests for a time. */
public interface QCloudLifecycleCredentials {

    String getSecretId();
}
