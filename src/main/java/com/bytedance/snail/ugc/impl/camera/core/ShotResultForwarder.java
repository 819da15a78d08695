/*
 * Wraps a caller's screen-shot callback so that each SingleShootResult coming from the camera is
 * logged and then passed on unchanged. The wrapper itself returns Unit to the camera, whatever the
 * wrapped callback does.
 */
package com.bytedance.snail.ugc.impl.camera.core;

import logging.Logger2;

import kotlin.Unit;

import app.camera.shoot.SingleShootResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShotResultForwarder extends Lambda implements Function1 {
    final Function1<? super SingleShootResult, Unit> callback;

    @Override
    public Object invoke(Object p1) {
        onShotFinished((SingleShootResult) p1);
        return Unit.INSTANCE;
    }

    public final void onShotFinished(SingleShootResult it) {
        // A null result throws here, before it is logged or forwarded.
        Intrinsics.checkNotNullParameter(it, "it");
        Logger2.info("shotScreenForHolder finish result=" + it);
        this.callback.invoke(it);
    }

    ShotResultForwarder(Function1<? super SingleShootResult, Unit> callback) {
        super(1);
        this.callback = callback;
    }
}
