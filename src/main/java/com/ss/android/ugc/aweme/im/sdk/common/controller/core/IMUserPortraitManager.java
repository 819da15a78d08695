/*
 * Portrait support is switched off here: isSupported returns false, and the nested @ServiceImpl
 * Service forwards isSupported to INSTANCE. Nothing assigns portraitEnabled, so getPortraitEnabled
 * reads false, and normalizeId returns its argument unchanged.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.core;

import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.service.service.IIMUserPortraitManager;

public final class IMUserPortraitManager implements IIMUserPortraitManager {
    public static final IMUserPortraitManager INSTANCE = new IMUserPortraitManager();
    private static boolean portraitEnabled;

    @Override
    public boolean isSupported() {
        return false;
    }

    public boolean getPortraitEnabled() {
        return portraitEnabled;
    }

    private IMUserPortraitManager() {
    }

    public final long normalizeId(long id) {
        return id;
    }

    @ServiceImpl
    public static final class Service implements IIMUserPortraitManager {
        private final IMUserPortraitManager instance = IMUserPortraitManager.INSTANCE;

        @Override
        public boolean isSupported() {
            return this.instance.isSupported();
        }
    }
}
