/*
 * Downloads a URL to a given file path through the socialbase Downloader and reports the outcome
 * to an app.download2.DownloadListener. start splits the destination into a directory and a file
 * name, then hands the request to the library with a nested listener. That listener times the run
 * from onStart and forwards success, failure and progress to the callback, preferring the URL from
 * DownloadInfo over the requested one.
 */
package app.download;

import kotlin.text.StringsKt;

import android.content.Context;

import com.ss.android.socialbase.downloader.depend.AbsDownloadListener;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import app.download2.DownloadListener;
import app.download2.DownloadKey;
import app.download2.Downloader2;

import java.io.File;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * 文件下载器
 */
public final class FileDownloader extends Downloader2 {

    private final Context context;

    public FileDownloader(Context context) {
        this.context = context;
    }


    @Override
    public void start(String url, String destFilePath, app.download2.DownloadListener callback) {
        Pair<String, String> saveFileNamePath;
        String splitStr = File.separator;
        // Searches backward from the last character for the separator. For "/data/x/a.zip" this
        // gives index 7, so the save path is "/data/x" and the name is "a.zip". With no separator
        // (-1) or only a leading one (0), the whole string becomes the save path and the name is
        // empty; a trailing separator also gives an empty name.
        int splitIndex = StringsKt.lastIndexOf(destFilePath, splitStr, destFilePath.length() - 1, false);
        if (splitIndex <= 0 || splitIndex >= destFilePath.length()) {
            saveFileNamePath = TuplesKt.to(destFilePath, "");
        } else {
            String path = destFilePath.substring(0, splitIndex);
            saveFileNamePath = TuplesKt.to(path, destFilePath.substring(splitIndex + 1));
        }

        Downloader.with(context)
                .url(url)
                .savePath(saveFileNamePath.getFirst())
                .name(saveFileNamePath.getSecond())
                .monitorScene("creativex_file_resource")
                .subThreadListener(new DownloadListener(callback, url, destFilePath))
                .download();
    }


    public static final class DownloadListener extends AbsDownloadListener {
        /**
         * Stays zero until onStart runs, which lets the callbacks tell a run that never started
         * apart from a timed one.
         */
        private long lastStartTime;
        final app.download2.DownloadListener callback;
        final String requestUrl;
        final String destFilePath;

        DownloadListener(app.download2.DownloadListener callback, String requestUrl, String destFilePath) {
            this.callback = callback;
            this.requestUrl = requestUrl;
            this.destFilePath = destFilePath;
        }

        @Override
        public void onStart(DownloadInfo downloadInfo) {
            super.onStart(downloadInfo);
            lastStartTime = System.currentTimeMillis();
        }

        @Override
        public void onSuccessed(DownloadInfo downloadInfo) {
            super.onSuccessed(downloadInfo);
            if (callback != null) {
                String infoUrl = downloadInfo != null ? downloadInfo.getUrl() : null;
                long useTime = lastStartTime == 0L ? 0L : System.currentTimeMillis() - lastStartTime;
                // Reports the URL from DownloadInfo when there is one, else the URL passed to
                // start.
                callback.onSuccess(infoUrl == null ? requestUrl : infoUrl, useTime);
            }

        }

        @Override
        public void onFailed(DownloadInfo downloadInfo, m71.DownloadException e) {
            super.onFailed(downloadInfo, e);

            if (callback != null) {
                String infoUrl = downloadInfo != null ? downloadInfo.getUrl() : null;
                // If onStart never ran, the elapsed time is reported as 0 instead of a time since
                // the epoch. The last argument is e.getErrorCode() boxed, or null when e is null.
                long useTime = lastStartTime == 0L ? 0L : System.currentTimeMillis() - lastStartTime;
                callback.onFailure(infoUrl == null ? requestUrl : infoUrl, useTime, e, e != null ? Integer.valueOf(e.getErrorCode()) : null);
            }
        }

        @Override
        public void onProgress(DownloadInfo downloadInfo) {
            super.onProgress(downloadInfo);
            // Progress is keyed by the requested URL and destination, not by the URL that
            // DownloadInfo reports, and is skipped when DownloadInfo is null.
            if (downloadInfo != null && callback != null) {
                callback.onProgress(new DownloadKey(requestUrl, destFilePath), downloadInfo.getDownloadProcess());
            }
        }
    }
}
