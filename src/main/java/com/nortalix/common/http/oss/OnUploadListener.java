/*
 * Receives an upload's progress, success and failure. position lets one listener tell apart
 * several uploads started with different indices.
 */
package com.nortalix.common.http.oss;

/**
 * Callbacks of one upload; position is the index the upload was started with.
 */
public interface OnUploadListener {

    void onProgress(int position, long currentSize, long totalSize, int percent);

    void onProgress(int position, long currentSize, long totalSize);

    /** uploadPath is the local file, url the uploaded object's URL. */
    void onSuccess(int position, String uploadPath, String url, long totalSize);

    void onFailure(int position);
}
