// Stand-in for the Aliyun OSS Android SDK's ServiceException, not the real library: there is no OSS
// server here, so nothing raises it; it exists for the code that catches it.
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {

    public ServiceException(String message) {
        super(message);
    }
}
