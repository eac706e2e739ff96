/*
 * Streams an HTTP response body into a new timestamped .mp4 file and posts progress after each
 * chunk. It then posts the file's path, or posts the exception if any step throws. Each call
 * starts its own thread, so downloads can run in parallel and share only the one main-thread
 * handler.
 */
package com.melrodor.ai.utils.loadvideo;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import download.DownloadCallback;

/**
 * Downloads a URL into the shared folder of the given type (e.g. Movies) on a background thread;
 * the callback is called on the main thread.
 */
public final class VideoDownloader {

    public static final int STATUS_DOWNLOADING = 1;

    private static final VideoDownloader INSTANCE = new VideoDownloader();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static VideoDownloader getInstance() {
        return INSTANCE;
    }

    public void download(String url, Context context, String dirType, DownloadCallback callback) {
        new Thread(() -> {
            try {
                File dir = Environment.getExternalStoragePublicDirectory(dirType);
                dir.mkdirs();
                File file = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Minus one when the server sends no length; progress then stays 0.
                long total = connection.getContentLengthLong();
                long current = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        current += n;
                        // Copies the counter into an effectively final local so the posted lambda
                        // sees this chunk's count.
                        long done = current;
                        // With total 2,000,000 and 500,000 bytes read, progress is
                        // 500,000*100/2,000,000 = 25; multiplying first, in long, keeps precision.
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        mainHandler.post(() -> callback.onFileDownStatus(STATUS_DOWNLOADING, file, progress, done, total));
                    }
                } finally {
                    connection.disconnect();
                }
                // Posted after every progress post from this thread, so the handler delivers it
                // last.
                mainHandler.post(() -> callback.onDownLoadFilePath(file.getAbsolutePath()));
            } catch (Exception e) {
                mainHandler.post(() -> callback.error(e));
            }
        }).start();
    }
}
