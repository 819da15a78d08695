/*
 * Singleton function that takes a camera state event, does nothing with it beyond a null check and
 * returns Unit. observeReady uses it to map the matched idle event to Unit.
 */
package com.bytedance.snail.ugc.impl.camera.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import camerasession.CameraStateEvent;

final class NoOpStateConsumer extends Lambda implements Function1 {
    public static final NoOpStateConsumer INSTANCE = new NoOpStateConsumer();

    @Override
    public Object invoke(Object p1) {
        onStateChanged((CameraStateEvent) p1);
        return Unit.INSTANCE;
    }

    NoOpStateConsumer() {
        super(1);
    }

    public final void onStateChanged(CameraStateEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
