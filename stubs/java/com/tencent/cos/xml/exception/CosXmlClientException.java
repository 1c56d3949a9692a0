// Small replacement of the Tencent COS Android SDK (com.qcloud.cos:cos-android), only the members this app calls.
package com.tencent.cos.xml.exception;

/** A local or network failure. */
public class CosXmlClientException extends Exception {

    public CosXmlClientException(String message) {
        super(message);
    }
}
