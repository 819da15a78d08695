/*
 * Singleton error callback for the beauty-effect subscription in UgcBeautyVM: invoke casts its raw
 * argument to Throwable, logs the message through Logger2.error and returns Unit.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import kotlin.jvm.functions.Function1;

import logging.Logger2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class FetchErrorLogger extends Lambda implements
    Function1 {
    public static final FetchErrorLogger INSTANCE = new FetchErrorLogger();

    @Override
    public Object invoke(Object obj) {
        logError((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void logError(Throwable th) {
        // If getMessage returns null, string concatenation writes the text null.
        Logger2.error("observeResourceLoadResult error msg=" + th.getMessage());
    }

    FetchErrorLogger() {
        super(1);
    }
}
