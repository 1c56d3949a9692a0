// Small replacement of the Tencent COS Android SDK (com.qcloud.cos:cos-android), only the members this app calls.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {

    /** Bytes sent so far of target. */
    void onProgress(long complete, long target);
}
