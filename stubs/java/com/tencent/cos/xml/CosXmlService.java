// Small replacement of the Tencent COS Android SDK (com.qcloud.cos:cos-android), only the members this app calls.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The COS client. A bucket is a local folder: object cosPath of bucket is stored at
 * {@code <app files dir>/cos/<bucket>/<cosPath>}; its URL is the one COS gives it,
 * {@code http(s)://<bucket>.cos.<region>.myqcloud.com/<cosPath>}.
 */
public class CosXmlService {

    private final File root;
    private final CosXmlServiceConfig config;
    private final BasicLifecycleCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        this.root = new File(context.getFilesDir(), "cos");
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    /**
     * Stores the local file srcPath as object cosPath of bucket, reporting the bytes copied, and
     * answers the object's URL. The request is signed first. Client exceptions: the credential
     * provider fails, the source file is missing, the write fails; service exception: an empty
     * secret id.
     */
    public String putObject(String bucket, String cosPath, String srcPath, CosXmlProgressListener progress)
            throws CosXmlClientException, CosXmlServiceException {
        QCloudLifecycleCredentials credentials;
        try {
            credentials = credentialProvider.getCredentials();
        } catch (Exception e) {
            throw new CosXmlClientException("no credentials: " + e);
        }
        if (credentials.getSecretId() == null || credentials.getSecretId().isEmpty()) {
            throw new CosXmlServiceException("InvalidAccessKeyId");
        }
        File src = new File(srcPath);
        if (!src.isFile()) {
            throw new CosXmlClientException("source file not found: " + srcPath);
        }
        File dest = new File(new File(root, bucket), cosPath);
        dest.getParentFile().mkdirs();
        long total = src.length();
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            long done = 0;
            // Only the length read at the start is sent, as a request's content length would be.
            for (int n; done < total && (n = in.read(buf, 0, (int) Math.min(buf.length, total - done))) > 0; ) {
                out.write(buf, 0, n);
                done += n;
                // Called on the same thread and before putObject returns, once per chunk of up to
                // 8192 bytes; the SDK reports progress from its own network threads.
                progress.onProgress(done, total);
            }
        } catch (IOException e) {
            throw new CosXmlClientException("upload failed: " + e);
        }
        return (config.https ? "https://" : "http://") + bucket + ".cos." + config.region + ".myqcloud.com/" + cosPath;
    }
}
