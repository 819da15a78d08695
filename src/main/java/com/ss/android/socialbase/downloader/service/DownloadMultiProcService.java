package com.ss.android.socialbase.downloader.service;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.IndependentServiceCreator;

/**
 * Registers a new IndependentServiceCreator as DownloadComponentManager's independent service creator
 * on each call.
 */
public class DownloadMultiProcService implements IDownloadMultiProcService {
    @Override
    public void registerIndependentServiceCreator() {
        DownloadComponentManager.setIndependentServiceCreator(new IndependentServiceCreator());
    }
}
