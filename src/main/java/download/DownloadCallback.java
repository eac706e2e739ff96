package download;

/**
 * Progress and result of a file download.
 */
public interface DownloadCallback {
    void onDownLoadFilePath(String path);

    void onFileDownStatus(int status, Object file, int progress, long currentLength, long fileSize);

    void error(Exception error);
}
