/*
 * Contract for handing an IIMService to the IM entrance.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import com.ss.android.ugc.aweme.im.service.IIMService;

public interface IIMEntranceService {
    void registerService(IIMService service);
}
