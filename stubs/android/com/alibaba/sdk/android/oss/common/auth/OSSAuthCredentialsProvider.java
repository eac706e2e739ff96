// Stand-in for the Aliyun OSS Android SDK's STS credential provider, not the real library: the STS
// url is accepted and never called (the OSSClient stand-in stores locally and needs no credentials).
package com.alibaba.sdk.android.oss.common.auth;

public class OSSAuthCredentialsProvider {

    public OSSAuthCredentialsProvider(String authServerUrl) {
    }
}
