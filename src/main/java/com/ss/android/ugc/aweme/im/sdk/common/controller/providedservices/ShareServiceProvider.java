package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import share.ShareConfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Initializer for LaunchConfig.shareService2, read by getMessageLoader.
 */
final class ShareServiceProvider extends Lambda<ShareConfig> implements Function0<ShareConfig> {
    public static final ShareServiceProvider INSTANCE = new ShareServiceProvider();

    ShareServiceProvider() {
        super(0);
    }

    @Override
    public final ShareConfig invoke() {
        // Returns the shared ShareConfig singleton.
        return ShareConfig.INSTANCE;
    }
}
