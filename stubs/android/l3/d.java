// Stand-in for the Aliyun OSS Android SDK's put-object request, under the obfuscated name the app uses
// (l3.d), not the real library: holds bucket, object key, local file path and the progress callback
// (q) for the f3.c stand-in.
package l3;

public class d {

    public final String bucketName;
    public final String objectKey;
    public final String uploadFilePath;
    public g3.b<d> progressCallback;

    public d(String bucketName, String objectKey, String uploadFilePath) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
    }

    public void q(g3.b<d> progressCallback) {
        this.progressCallback = progressCallback;
    }
}
