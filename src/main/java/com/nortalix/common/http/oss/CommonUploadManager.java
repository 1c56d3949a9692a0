/*
 * Builds the COS object key for a local file and hands the upload to the shared QCloudManager,
 * which reports back through the listener.
 */
package com.nortalix.common.http.oss;

import android.content.Context;

import com.nortalix.lib_base.common.Constant;

import java.io.File;

/**
 * Uploads the app's files to COS, each as {@code <type folder>/<user id>/<date>/<file name>}.
 */
public class CommonUploadManager {

    private static final CommonUploadManager INSTANCE = new CommonUploadManager();

    public static CommonUploadManager getInstance() {
        return INSTANCE;
    }

    /** type is a Constant.TYPE_* value: TYPE_LOG goes to the "log" folder. */
    public void startUpload(Context context, int index, String localPath, String userId, String date,
                            OnUploadListener listener, int type) {
        String folder = type == Constant.TYPE_LOG ? "log" : "type" + type;
        // Only the last path segment of localPath is kept. For example, a type other than TYPE_LOG
        // such as 3, user u1, date d and /sdcard/a/rec.m4a give type3/u1/d/rec.m4a.
        String cosPath = folder + "/" + userId + "/" + date + "/" + new File(localPath).getName();
        QCloudManager.getInstance().multipartUpload(context, index, localPath, listener, cosPath);
    }
}
