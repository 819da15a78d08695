package com.ss.android.ugc.aweme.im.service.service;

/** Service that tells whether user portraits are supported. */
public interface IIMUserPortraitManager {
    boolean isSupported();
}
