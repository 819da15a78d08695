package com.ss.android.socialbase.downloader.service;

import com.ss.android.socialbase.downloader.downloader.ConsumerRequestParam;
import com.ss.android.socialbase.downloader.downloader.ConversationQueryRequest;

/**
 * Registers a new ConversationQueryRequest as ConsumerRequestParam's independent service creator
 * on each call.
 */
public class DownloadMultiProcService implements IDownloadMultiProcService {
    @Override
    public void registerIndependentServiceCreator() {
        ConsumerRequestParam.setIndependentServiceCreator(new ConversationQueryRequest());
    }
}
