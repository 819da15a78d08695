/*
 * A service implementation whose only member is a lazy holder that builds a PrivacySettings
 * through NonSdkServiceFactory on first access.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.service.IIMNonSDKService;

import kotlin.Lazy;
import kotlin.LazyKt;

@ServiceImpl
public final class IMNonSDKService implements IIMNonSDKService {
    private final Lazy serviceHolder$delegate = LazyKt.lazy(NonSdkServiceFactory.INSTANCE);
}
