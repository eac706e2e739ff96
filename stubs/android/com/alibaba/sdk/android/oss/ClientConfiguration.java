// Stand-in for the Aliyun OSS Android SDK's client configuration, not the real library: the
// connection and socket timeouts, max concurrent requests and max retries are accepted and ignored,
// as the local store has no network.
package com.alibaba.sdk.android.oss;

public class ClientConfiguration {

    public void setConnectionTimeout(int connectionTimeout) {
    }

    public void setSocketTimeout(int socketTimeout) {
    }

    public void setMaxConcurrentRequest(int maxConcurrentRequest) {
    }

    public void setMaxErrorRetry(int maxErrorRetry) {
    }
}
