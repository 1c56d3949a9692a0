// Small replacement of the Tencent COS Android SDK (com.qcloud.cos:cos-android), only the members this app calls.
package com.tencent.cos.xml.model;

public class CosXmlResult {

    /** The object's URL. */
    public String accessUrl;
}
