package com.ss.android.socialbase.downloader.service;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import download.retry.RetrySchedulerProxy;

/**
 * Stand-in for the downloader SDK's retry-scheduler service: schedules (and cancels) the retry of
 * failed downloads, when a task succeeds or connects, through the handler the host sets. The
 * handler type is the one the first commit's proxy declares (RetrySchedulerProxy.RetryScheduleHandler).
 */
public interface IDownloadRetrySchedulerService {
    void setRetryScheduleHandler(RetrySchedulerProxy.RetryScheduleHandler retryScheduleHandler);

    void tryStartScheduleRetry(DownloadInfo info);

    void tryCancelScheduleRetry(int id);

    void doSchedulerRetry(int taskId);

    void scheduleRetryWhenHasTaskSucceed();

    void scheduleRetryWhenHasTaskConnected();
}
