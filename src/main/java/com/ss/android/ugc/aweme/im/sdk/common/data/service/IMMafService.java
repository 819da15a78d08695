package com.ss.android.ugc.aweme.im.sdk.common.data.service;

import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.contacts.api.service.IIMMafService;

/** The IM "maybe a friend" service: one shared instance, which Service hands out. */
public final class IMMafService implements IIMMafService {
    public static final IMMafService INSTANCE = new IMMafService();

    private IMMafService() {
    }

    @ServiceImpl
    public static final class Service implements IIMMafService {
        private final IMMafService instance = IMMafService.INSTANCE;
    }
}
