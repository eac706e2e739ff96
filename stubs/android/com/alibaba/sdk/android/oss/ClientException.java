// Stand-in for the Aliyun OSS Android SDK's ClientException, not the real library: raised by the
// OSSClient stand-in when the file to upload can't be read or stored.
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {

    public ClientException(String message) {
        super(message);
    }
}
