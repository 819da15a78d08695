/*
 * A zero-argument function object that builds a new PrivacySettings on each invoke.
 * IMNonSDKService wraps it in a lazy, so it runs at most once per instance.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import settings.privacy.PrivacySettings;

final class NonSdkServiceFactory extends Lambda<PrivacySettings> implements Function0<PrivacySettings> {
    public static final NonSdkServiceFactory INSTANCE = new NonSdkServiceFactory();

    @Override
    public final PrivacySettings invoke() {
        return new PrivacySettings();
    }

    NonSdkServiceFactory() {
        super(0);
    }
}
