// Stand-in for the Aliyun OSS Android SDK's client configuration, under the obfuscated name the app
// uses (f3.a), not the real library: u/x/v/w (connection timeout, socket timeout, max concurrent
// requests, max retries) are accepted and ignored, as the local store has no network.
package f3;

public class a {

    public void u(int connectionTimeout) {
    }

    public void x(int socketTimeout) {
    }

    public void v(int maxConcurrentRequest) {
    }

    public void w(int maxErrorRetry) {
    }
}
