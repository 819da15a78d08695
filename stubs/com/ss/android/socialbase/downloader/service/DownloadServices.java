package com.ss.android.socialbase.downloader.service;

import service.locator.ServiceLocator;

/**
 * Stand-in for the downloader SDK's service lookup: the implementation of a downloader service
 * interface, as the app's service locator has it registered (null when none is).
 */
public final class DownloadServices {
    private DownloadServices() {
    }

    public static <T> T a(Class<T> service) {
        return ServiceLocator.instance().get(service);
    }
}
