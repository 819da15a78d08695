/*
 * Holds a single IIMMessageRequestAnalytics instance behind a private constructor, with a nested
 * @ServiceImpl Service class that keeps a reference to that shared instance.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.analytics;

import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.service.analytics.IIMMessageRequestAnalytics;

public final class IMMessageRequestAnalytics implements IIMMessageRequestAnalytics {

    public static final IMMessageRequestAnalytics INSTANCE = new IMMessageRequestAnalytics();

    private IMMessageRequestAnalytics() {}

    @ServiceImpl
    public static final class Service implements IIMMessageRequestAnalytics {
        private final IMMessageRequestAnalytics delegate = IMMessageRequestAnalytics.INSTANCE;
    }
}
