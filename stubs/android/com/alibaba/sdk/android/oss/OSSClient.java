// Stand-in for the Aliyun OSS Android SDK's client, not the real library: putObject(request) stores
// the file under a local folder (system property "oss.dir", default <java.io.tmpdir>/oss) as
// <bucket>/<objectKey> and reports progress once (done); a missing or unreadable file raises
// ClientException. No network, no STS.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class OSSClient {

    public OSSClient(Context context, String endpoint, OSSAuthCredentialsProvider credentialProvider, ClientConfiguration conf) {
    }

    public void putObject(PutObjectRequest request) throws ClientException {
        String dir = System.getProperty("oss.dir", new File(System.getProperty("java.io.tmpdir"), "oss").getPath());
        File dest = new File(new File(dir, request.bucketName), request.objectKey);
        long size;
        try {
            dest.getParentFile().mkdirs();
            Files.copy(new File(request.uploadFilePath).toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
            size = Files.size(dest.toPath());
        } catch (IOException e) {
            throw new ClientException("Cannot upload file " + request.uploadFilePath + ": " + e);
        }
        if (request.progressCallback != null) {
            request.progressCallback.onProgress(request, size, size);
        }
    }
}
