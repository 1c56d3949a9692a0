// Small replacement of the Tencent COS Android SDK (com.qcloud.cos:cos-android), only the members this app calls.
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {
}
