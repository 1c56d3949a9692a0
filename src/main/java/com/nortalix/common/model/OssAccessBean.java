/*
 * Read-only holder of the temporary COS credentials and their validity. Nothing here checks the
 * expiration: startTime is epoch ms while expiration is UTC text, so comparing the two needs
 * parsing.
 */
package com.nortalix.common.model;

/**
 * The COS temporary key (the decrypted JSON of AudioService.getQCloudToken).
 */
public class OssAccessBean {

    private String tmpSecretId;
    private String tmpSecretKey;
    private String sessionToken;
    /** UTC, "yyyy-MM-dd'T'HH:mm:ss'Z'". */
    private String expiration;
    /** Epoch ms. */
    private long startTime;

    public String getTmpSecretId() {
        return tmpSecretId;
    }

    public String getTmpSecretKey() {
        return tmpSecretKey;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getExpiration() {
        return expiration;
    }

    public long getStartTime() {
        return startTime;
    }
}
