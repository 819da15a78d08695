package com.ss.android.socialbase.downloader.downloader;

/**
 * Stand-in for the downloader SDK's component manager: keeps the independent-process service
 * creator that was last registered.
 */
public final class DownloadComponentManager {
    private static volatile IndependentServiceCreator independentServiceCreator;

    private DownloadComponentManager() {
    }

    public static void setIndependentServiceCreator(IndependentServiceCreator creator) {
        independentServiceCreator = creator;
    }

    public static IndependentServiceCreator getIndependentServiceCreator() {
        return independentServiceCreator;
    }
}
