package www.hbj.cloud.baselibrary.ngr_library.ossupload;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import okhttp3.HttpUrl;

import www.hbj.cloud.baselibrary.ngr_library.config.AppConfig;

/**
 * Uploads a local file to the object store as bucket "hbj-oss", object objectName. The store is
 * the host of AppConfig.uploadUrl, addressed path-style (host/bucket/object); the file is then
 * public at AppConfig.baseUrl + objectName. The callback runs on an SDK worker thread.
 */
public class OssUpload {
    private static final String BUCKET = "hbj-oss";
    // The store does not check credentials; these name themselves as placeholders.
    private static final String ACCESS_KEY_ID = "placeholder-access-key-id";
    private static final String ACCESS_KEY_SECRET = "placeholder-access-key-secret";

    private static OSS client;
    private static String clientEndpoint;

    public static void uploadFile(Context context, String objectName, String localPath,
                                  OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        PutObjectRequest request = new PutObjectRequest(BUCKET, objectName, localPath);
        getClient(context).asyncPutObject(request, callback);
    }

    public static void upload(Context context, String objectName, String localPath,
                              OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        uploadFile(context, objectName, localPath, callback);
    }

    private static synchronized OSS getClient(Context context) {
        HttpUrl url = HttpUrl.parse(AppConfig.uploadUrl);
        String endpoint = url.scheme() + "://" + url.host() + ":" + url.port();
        if (client == null || !endpoint.equals(clientEndpoint)) {
            ClientConfiguration configuration = new ClientConfiguration();
            configuration.setPathStyleAccessEnable(true);
            configuration.setMaxErrorRetry(1);
            client = new OSSClient(context.getApplicationContext(), endpoint,
                    new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET), configuration);
            clientEndpoint = endpoint;
        }
        return client;
    }
}
