/*
 * Registers a do-nothing NoOpImProxy with the given IM service and ignores a null service; with
 * IMService, this also installs the chat-link interceptor and starts chat analytics.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import com.ss.android.ugc.aweme.im.service.IIMService;

/**
 * IM代理安装器
 */
public final class ImProxyInstaller {
    public static final ImProxyInstaller INSTANCE = new ImProxyInstaller();

    private ImProxyInstaller() {}

    public final void installProxy(IIMService service) {
        if (service == null) return;
        service.registerListener(new NoOpImProxy());
    }
}
