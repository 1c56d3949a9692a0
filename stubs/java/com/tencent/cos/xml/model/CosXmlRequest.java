// Small replacement of the Tencent COS Android SDK (com.qcloud.cos:cos-android), only the members this app calls.
package com.tencent.cos.xml.model;

/** The request a result belongs to (no member is read). */
public class CosXmlRequest {
}
