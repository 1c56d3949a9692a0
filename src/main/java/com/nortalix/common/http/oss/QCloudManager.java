/*
 * Uploads a local file to a cloud object storage bucket using temporary credentials cached in
 * shared preferences. multipartUpload first checks the cached expiry against the clock. If the
 * expiry has passed or cannot be read, it fetches an encrypted token from AudioService, decrypts
 * and parses it, stores five fields and then uploads; otherwise it uploads right away. upload
 * builds new service objects on each call and reports progress, success and failure through
 * OnUploadListener, tagged with the caller's index. MySessionCredentialProvider reads the same
 * preference keys back, so the keys written and read must stay in step.
 */
package com.nortalix.common.http.oss;

import android.content.Context;

import com.nortalix.common.http.AudioService;
import com.nortalix.common.model.OssAccessBean;
import com.nortalix.common.util.encrypt.SerAESUtil;
import com.nortalix.lib_base.util.BaseStringUtil;
import com.nortalix.lib_base.util.DateUtil;
import com.nortalix.lib_base.util.JsonUtils;
import com.nortalix.lib_base.util.LogUtil;
import com.nortalix.lib_base.util.SPUtil;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.tag.InitiateMultipartUpload;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

public class QCloudManager {

    /**
     * Lazily created shared instance; it keeps no per-upload state, because each upload builds its
     * own service objects.
     */
    private static QCloudManager mInstance;
    private static final String mBucket = "examplebucket-1250000000";
    private static final String mRegion = "ap-singapore";

    public static QCloudManager getInstance() {
        if (mInstance == null) {
            synchronized (QCloudManager.class) {
                mInstance = new QCloudManager();
            }
        }
        return mInstance;
    }

    public void multipartUpload(Context context, int index, String uploadFilePath, OnUploadListener onUploadListener, String cosFilePath) {

        // Starts true, so an expiry that is missing or can't be parsed (the exception is caught
        // below) forces a fresh token.
        boolean isSignExpired = true;
        try {
            // Counts as expired when the stored expiry in epoch milliseconds is at or before now;
            // for example, an expiry equal to the current time gives a difference of 0, which
            // counts as expired.
            isSignExpired = (DateUtil.UTC2Timestamp((String) SPUtil.get("qcloud_exp_time", ""), DateUtil.YYYY_MM_DD_T_HH_MM_SS) - System.currentTimeMillis() <= 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isSignExpired) { // 超过有效期 重新签名

            AudioService audioService = new AudioService(context);
            // Subscribing starts the token request; the upload then begins only from one of the
            // two callbacks below.
            audioService.getQCloudToken().subscribe((data) -> {

                // An empty decryption result skips both storing and uploading; a non-empty one is
                // decrypted a second time for parsing.
                if (BaseStringUtil.isNotEmpty(SerAESUtil.decrypt(data, "AES_KEY_PLACEHOLDER"))) {

                    OssAccessBean tokenBean = JsonUtils.getIns().jsonStr2Obj(SerAESUtil.decrypt(data, "AES_KEY_PLACEHOLDER"), OssAccessBean.class);

                    // The provider casts qcloud_start_time to long and parses qcloud_exp_time with
                    // the same date pattern as the check above, so both values are read back in
                    // those forms.
                    SPUtil.put("qcloud_access_id", tokenBean.getTmpSecretId());
                    SPUtil.put("qcloud_secret_key", tokenBean.getTmpSecretKey());
                    SPUtil.put("qcloud_access_token", tokenBean.getSessionToken());
                    SPUtil.put("qcloud_exp_time", tokenBean.getExpiration());
                    SPUtil.put("qcloud_start_time", tokenBean.getStartTime());

                    upload(context, index, uploadFilePath, onUploadListener, cosFilePath);
                } else if (onUploadListener != null) {
                    // No key came back, so the upload fails at once.
                    onUploadListener.onFailure(index);
                }

            }, (error) -> {

                // When the token request fails, the upload still goes ahead with whatever
                // credentials are already cached.
                upload(context, index, uploadFilePath, onUploadListener, cosFilePath);

            });
        } else { // 签名没过期

            upload(context, index, uploadFilePath, onUploadListener, cosFilePath);
        }
    }

    /**
     * Each call builds its own CosXmlService and TransferManager and starts the task with
     * transferManager.upload; nothing is returned, and every outcome arrives through the listeners
     * set below.
     */
    private void upload(Context context, int index, String uploadFilePath, OnUploadListener onUploadListener, String cosFilePath) {

        // Per upload, so concurrent uploads through this singleton each report their own size.
        long[] ossTotalSize = {0};
        // 初始化 TransferConfig，这里使用默认配置
        TransferConfig transferConfig = new TransferConfig.Builder().build();

        // No credentials are passed in; the provider pulls them from preferences whenever the SDK
        // asks for them.
        MySessionCredentialProvider qCloudCredentialProvider = new MySessionCredentialProvider();

        // 初始化 CosXmlServiceConfig
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(QCloudManager.mRegion)
                .isHttps(true)
                .builder();

        CosXmlService cosXmlService = new CosXmlService(context, serviceConfig, qCloudCredentialProvider);

        //初始化 TransferManager
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

        // 上传对象
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(mBucket, cosFilePath, uploadFilePath, null);
        // 设置初始化分片成功的监听
        cosxmlUploadTask.setInitMultipleUploadListener(new COSXMLUploadTask.InitMultipleUploadListener() {
            @Override
            public void onSuccess(InitiateMultipartUpload initiateMultipartUpload) {
            }
        });

        // 设置返回结果回调
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {

            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // ossTotalSize holds the last target length seen by the progress callback, or 0 if
                // that callback never fired before success.
                if (onUploadListener != null) onUploadListener.onSuccess(index, uploadFilePath, result.accessUrl, ossTotalSize[0]);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // Failure is reported before logging; the else branch expects serviceException to
                // be non-null whenever exception is null.
                if (onUploadListener != null) onUploadListener.onFailure(index);

                if (exception != null) {
                    exception.printStackTrace();
                    LogUtil.d(exception.toString());
                } else {
                    serviceException.printStackTrace();
                    LogUtil.d(serviceException.toString());
                }
            }
        });

        // 设置进度回调
        cosxmlUploadTask.setCosXmlProgressListener((complete, target) -> {
            // The percentage uses long integer division before narrowing to int; for example,
            // complete 512 and target 2048 gives 51200 / 2048 = 25.
            if (onUploadListener != null) onUploadListener.onProgress(index, complete, target, (int) (complete * 100 / target));
            ossTotalSize[0] = target;
        });

        // 设置任务状态回调, 可以查看任务过程
        cosxmlUploadTask.setTransferStateListener(state -> {
        });
    }

    public static class MySessionCredentialProvider extends BasicLifecycleCredentialProvider {

        /**
         * BasicLifecycleCredentialProvider calls this when it needs credentials; it returns the
         * values multipartUpload cached, or empty strings for any key that was never stored.
         */
        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            // 从本地缓存读取临时密钥
            String tmpSecretId = (String) SPUtil.get("qcloud_access_id", "");

            String tmpSecretKey = (String) SPUtil.get("qcloud_secret_key", "");

            String sessionToken = (String) SPUtil.get("qcloud_access_token", "");

            // 该时间是指 UTC 时间戳，秒级，与 startTime 相同
            long expiredTime = DateUtil.UTC2Timestamp((String) SPUtil.get("qcloud_exp_time", ""), DateUtil.YYYY_MM_DD_T_HH_MM_SS) / 1000;

            // 这里是秒级时间戳
            long startTime = (long) SPUtil.get("qcloud_start_time", System.currentTimeMillis()) / 1000;

            // 返回临时密钥信息对象
            return new SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken,
                    startTime, expiredTime);
        }
    }

}
