/*
 * Turns one screen-shot result into a single item on an RxJava ObservableEmitter and then
 * completes that emitter. The item is the SingleShootResult itself when it has a bitmap, or a
 * kotlin Result failure when it does not, so subscribers must check for Result.Failure before
 * casting.
 */
package com.bytedance.snail.ugc.impl.camera.core;

import android.util.Log;

import app.camera.shoot.CameraShootBase;
import app.camera.shoot.SingleShootResult;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.ObservableEmitter;

final class FrameEmitterCallback extends Lambda implements Function1 {
    final ObservableEmitter<Object> emitter;

    @Override
    public Object invoke(Object p1) {
        onFrameShot((SingleShootResult) p1);
        return Unit.INSTANCE;
    }

    public final void onFrameShot(SingleShootResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ObservableEmitter<Object> emitter = this.emitter;
        // A disposed emitter means the subscriber has gone, for example after the timeout fired,
        // so the result is dropped and nothing is emitted.
        if (emitter.isDisposed()) {
            return;
        }
        Object r;
        if (it.getBitmap() != null) {
            Log.w("wqh_init", "shotScreenForFrame success");
            r = it;
        } else {
            r = ResultKt.createFailure(new RuntimeException("shot screen fail bitmap is null"));
        }
        emitter.onNext(r);
        emitter.onComplete();
    }

    FrameEmitterCallback(ObservableEmitter<Object> emitter) {
        super(1);
        this.emitter = emitter;
    }
}
