// Stand-in for the Aliyun OSS Android SDK's progress callback, under the obfuscated name the app uses
// (g3.b), not the real library: (request, currentSize, totalSize).
package g3;

public interface b<T> {
    void a(T request, long currentSize, long totalSize);
}
