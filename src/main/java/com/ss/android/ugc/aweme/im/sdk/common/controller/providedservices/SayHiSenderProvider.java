/*
 * Zero-argument function that gives the entranceButtonProvider lazy field the SayHiSender
 * singleton.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import app.im.sayhi.SayHiSender;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Initializer for ImProvidedServices.entranceButtonProvider, read by getEntranceButtonProvider; super(0) sets arity
 * zero.
 */
final class SayHiSenderProvider extends Lambda<SayHiSender> implements Function0<SayHiSender> {
    public static final SayHiSenderProvider INSTANCE = new SayHiSenderProvider();

    SayHiSenderProvider() {
        super(0);
    }

    @Override
    public final SayHiSender invoke() {
        // This is the shared instance, so the getter returns the same object as any code that
        // reads SayHiSender.INSTANCE.
        return SayHiSender.INSTANCE;
    }
}
