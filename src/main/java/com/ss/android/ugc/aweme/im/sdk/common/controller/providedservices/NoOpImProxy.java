/*
 * ImModuleApi implementation whose methods have no effect: getConfig returns null and the others
 * return without acting, except that openPage first rejects a null context through the Kotlin null
 * check, which throws NullPointerException. The package-private constructor means only code in
 * this package, such as ImProxyInstaller, can create it.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import android.content.Context;

import app.marker.EventMarker;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import listener.Listener;

import app.im.biz.ImModuleApi;

import app.chat2.ChatPlaceholder;

/**
 * 空实现的IM代理
 */
public final class NoOpImProxy implements ImModuleApi {
    NoOpImProxy() {}

    @Override
    public ChatPlaceholder getConfig() {
        return null;
    }

    @Override
    public void applyHeaders(Map<String, String> headers) {

    }

    @Override
    public void openPage(Context context, String page, boolean enableTransfer) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void preload(Context context) {

    }

    @Override
    public void reportEvent(EventMarker extra) {
    }

    @Override
    public void setListener(Listener listener) {

    }

    @Override
    public void putValue(String key, String value) {
    }
}
