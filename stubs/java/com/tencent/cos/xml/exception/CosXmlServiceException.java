// Small replacement of the Tencent COS Android SDK (com.qcloud.cos:cos-android), only the members this app calls.
package com.tencent.cos.xml.exception;

/** An error answered by COS (its error code is the message). */
public class CosXmlServiceException extends Exception {

    public CosXmlServiceException(String message) {
        super(message);
    }
}
