// Small replacement of the Tencent COS Android SDK (com.qcloud.cos:cos-android), only the members this app calls.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

/** Supplies the credentials a request is signed with; the app fetches them in fetchNewCredentials. */
public abstract class BasicLifecycleCredentialProvider {

    /** Fetched anew for each request here (QCloudManager makes a provider per upload). */
    public QCloudLifecycleCredentials getCredentials() throws QCloudClientException {
        return fetchNewCredentials();
    }

    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException;
}
