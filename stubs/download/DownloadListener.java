// Stand-in for the effect platform SDK's download listener: start, progress, result.
package download;

import app.net2.ProgressListener;

public interface DownloadListener extends ProgressListener {
    void onStart();

    void onResult(DownloadResult result);
}
