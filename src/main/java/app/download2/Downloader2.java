/*
 * Abstract contract for starting a download of one URL into a destination file path, with progress
 * and results reported to a listener.
 */
package app.download2;

public abstract class Downloader2 {

    public abstract void start(String url, String destFilePath,
                               DownloadListener listener);

}
