package com.ss.android.socialbase.downloader.service;

/**
 * Stand-in for the downloader SDK's multi-process service: registers the creator of the download
 * service that runs in its own process.
 */
public interface IDownloadMultiProcService {
    void registerIndependentServiceCreator();
}
