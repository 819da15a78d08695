/*
 * Zero-argument function that gives ImProvidedServices' configService lazy field the
 * SingletonHolder instance.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import app.im.sayhi.SingletonHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Initializer for ImProvidedServices.configService; super(0) declares a zero-argument function.
 */
final class ConfigServiceProvider extends Lambda<SingletonHolder> implements Function0<SingletonHolder> {
    public static final ConfigServiceProvider INSTANCE = new ConfigServiceProvider();

    ConfigServiceProvider() {
        super(0);
    }

    @Override
    public final SingletonHolder invoke() {
        // Hands back the existing instance instead of building one, so repeated calls would still
        // yield the same SingletonHolder.
        return SingletonHolder.INSTANCE;
    }
}
