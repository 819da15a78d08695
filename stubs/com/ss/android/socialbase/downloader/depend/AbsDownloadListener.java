package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import m71.DownloadException;

/** Stand-in for the download SDK's listener of a download; every event does nothing unless overridden. */
public abstract class AbsDownloadListener {
    public void onStart(DownloadInfo downloadInfo) {
    }

    public void onProgress(DownloadInfo downloadInfo) {
    }

    public void onSuccessed(DownloadInfo downloadInfo) {
    }

    public void onFailed(DownloadInfo downloadInfo, DownloadException e) {
    }
}
