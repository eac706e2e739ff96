// Stand-in for the Aliyun OSS Android SDK's progress callback, not the real library:
// (request, currentSize, totalSize).
package com.alibaba.sdk.android.oss.callback;

public interface OSSProgressCallback<T> {
    void onProgress(T request, long currentSize, long totalSize);
}
