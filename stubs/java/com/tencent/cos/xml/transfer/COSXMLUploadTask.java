// Small replacement of the Tencent COS Android SDK (com.qcloud.cos:cos-android), only the members this app calls.
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.tag.InitiateMultipartUpload;

/**
 * One upload. It runs on the main looper after the caller has set its listeners; every upload is
 * a simple one (the SDK's way for files under its slice size), so no multipart upload is started.
 */
public class COSXMLUploadTask {

    public interface InitMultipleUploadListener {
        void onSuccess(InitiateMultipartUpload initiateMultipartUpload);
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }

    private final CosXmlRequest request = new CosXmlRequest();
    private CosXmlResultListener resultListener;
    private CosXmlProgressListener progressListener;
    private TransferStateListener stateListener;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        // The whole upload runs later in one main-thread turn, so listeners set in the caller's
        // current turn see every callback; the SDK uploads on its own worker threads instead.
        new Handler(Looper.getMainLooper()).post(() -> run(service, bucket, cosPath, srcPath));
    }

    /** Never called back here (no multipart upload). */
    public void setInitMultipleUploadListener(InitMultipleUploadListener listener) {
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    private void run(CosXmlService service, String bucket, String cosPath, String srcPath) {
        state(TransferState.IN_PROGRESS);
        COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
        try {
            result.accessUrl = service.putObject(bucket, cosPath, srcPath, (complete, target) -> {
                if (progressListener != null) {
                    progressListener.onProgress(complete, target);
                }
            });
        } catch (CosXmlClientException e) {
            fail(e, null);
            return;
        } catch (CosXmlServiceException e) {
            fail(null, e);
            return;
        }
        state(TransferState.COMPLETED);
        if (resultListener != null) {
            resultListener.onSuccess(request, result);
        }
    }

    private void fail(CosXmlClientException clientException, CosXmlServiceException serviceException) {
        state(TransferState.FAILED);
        if (resultListener != null) {
            resultListener.onFail(request, clientException, serviceException);
        }
    }

    private void state(TransferState state) {
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }
}
