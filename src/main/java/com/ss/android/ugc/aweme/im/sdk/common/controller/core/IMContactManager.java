/*
 * Exposes a single IMContactManager through INSTANCE. The nested @ServiceImpl Service implements
 * the same interface and holds that instance; neither class adds behaviour of its own.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.core;

import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.service.service.IIMContactManager;

public final class IMContactManager implements IIMContactManager {
    public static final IMContactManager INSTANCE = new IMContactManager();

    private IMContactManager() {
    }

    @ServiceImpl
    public static final class Service implements IIMContactManager {
        private final IMContactManager instance = IMContactManager.INSTANCE;
    }
}
