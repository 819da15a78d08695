/*
 * Implements the contacts module. Each instance owns one in-memory user store, which
 * getUserService returns every time, and the shared IMMafService singleton serves as the MAF
 * service.
 */
package com.ss.android.ugc.aweme.im.contacts.impl;

import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.contacts.api.service.IIMMafService;
import com.ss.android.ugc.aweme.im.contacts.api.service.IMUserService;
import com.ss.android.ugc.aweme.im.sdk.common.data.service.IMMafService;

/** The contacts module behind IMContactApi. */
public final class IMContactImpl implements IMContactApi {
    /**
     * Lives as long as this instance, so users stored through one getUserService result are seen
     * by later calls.
     */
    private final IMUserStore userStore = new IMUserStore();

    @Override
    public IIMMafService getMafService() {
        return IMMafService.INSTANCE;
    }

    @Override
    public IMUserService getUserService() {
        return userStore;
    }
}
