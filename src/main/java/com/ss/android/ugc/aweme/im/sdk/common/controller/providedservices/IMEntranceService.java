/*
 * Implements the entrance contract by passing each IIMService straight to
 * ImProxyInstaller.INSTANCE.installProxy; it keeps no state.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.service.IIMService;

@ServiceImpl
public final class IMEntranceService implements IIMEntranceService {
    @Override
    public void registerService(IIMService service) {
        ImProxyInstaller.INSTANCE.installProxy(service);
    }
}
