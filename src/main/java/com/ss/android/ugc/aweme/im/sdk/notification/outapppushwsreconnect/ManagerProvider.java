/*
 * Supplies the registered IOutAppPushWsReconnectManager as a zero-argument Kotlin function. A lazy
 * holder can use it so the ServiceLocator lookup waits until first use.
 */
package com.ss.android.ugc.aweme.im.sdk.notification.outapppushwsreconnect;

import service.locator.ServiceLocator;

import com.ss.android.ugc.aweme.im.service.IOutAppPushWsReconnectManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ManagerProvider extends Lambda<IOutAppPushWsReconnectManager>
        implements Function0<IOutAppPushWsReconnectManager> {
    public static final ManagerProvider instance = new ManagerProvider();

    @Override
    public final IOutAppPushWsReconnectManager invoke() {
        return ServiceLocator.instance().get(IOutAppPushWsReconnectManager.class);
    }

    ManagerProvider() {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
    }
}
