// Stand-in for the Aliyun OSS Android SDK's client, under the obfuscated name the app uses (f3.c),
// not the real library: b(request) stores the file under a local folder (system property "oss.dir",
// default <java.io.tmpdir>/oss) as <bucket>/<objectKey>, reports progress once (done) and answers the
// stored file's file:// URL; a missing or unreadable file raises ClientException. No network, no STS.
package f3;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class c {

    public c(Context context, String endpoint, i3.b credentialProvider, a conf) {
    }

    public String b(l3.d request) throws ClientException {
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
            request.progressCallback.a(request, size, size);
        }
        return "file://" + dest.getAbsolutePath();
    }
}
