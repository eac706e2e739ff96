// Stand-in for the Aliyun OSS Android SDK's STS credential provider, under the obfuscated name the app
// uses (i3.b), not the real library: the STS url is accepted and never called (the f3.c stand-in
// stores locally and needs no credentials).
package i3;

public class b {

    public b(String stsServerUrl) {
    }
}
