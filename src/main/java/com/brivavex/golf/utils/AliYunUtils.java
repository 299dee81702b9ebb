/*
 * Wraps one lazily created OSS client. updateToAliYun builds a put request for the fixed bucket
 * and hands it to the shared client, which is made on first use from the application context, the
 * endpoint and the key pair. Callers combine HOST with the same fileName to get the address the
 * file will have once the callback reports success.
 */
package com.brivavex.golf.utils;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.brivavex.golf.base.BaseApplication;

/**
 * Uploads files to the app's OSS bucket. An object named fileName is then served at HOST + fileName
 * (the address the app stores). The endpoint and HOST are the system properties golf.oss.endpoint
 * and golf.oss.url where they are set.
 */
public class AliYunUtils {

    /**
     * Ends with a slash, so HOST + fileName forms a full address.
     */
    public static final String HOST = System.getProperty("golf.oss.url", "https://bucket.oss.example/");
    private static final String ENDPOINT = System.getProperty("golf.oss.endpoint", "https://oss.example");
    private static final String BUCKET = "bucket";
    private static final String ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET";

    private static OSSClient client;

    /**
     * Synchronized so that concurrent first uploads create a single client; later calls reuse it.
     */
    private static synchronized OSSClient client() {
        if (client == null) {
            client = new OSSClient(BaseApplication.getContext(), ENDPOINT,
                    new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET));
        }
        return client;
    }

    /**
     * Starts the upload of the local file at filePath as object fileName. The callback runs on a
     * background thread; the returned task can be cancelled.
     */
    public static OSSAsyncTask<PutObjectResult> updateToAliYun(String filePath, String fileName,
            OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        // fileName is the object key inside BUCKET; filePath must point to a readable local file.
        PutObjectRequest request = new PutObjectRequest(BUCKET, fileName, filePath);
        // Returns at once; the result or error arrives through callback.
        return client().asyncPutObject(request, callback);
    }
}
