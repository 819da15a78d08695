/*
 * Default recorderFactory installed by ElleLioRecorder's constructor: it wraps the CameraRecorder
 * in a RecorderLifecycleObserver, which the recorder's lazy initializer adds to the lifecycle
 * owner when one is present. The factory holds no state, so one INSTANCE is shared.
 */
package app.ellelio;

import androidx.lifecycle.LifecycleObserver;

import com.bytedance.creativex.ellelio.recorder.RecorderLifecycleObserver;
import com.ss.android.vesdk.CameraRecorder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RecorderLifecycleObserverFactory extends Lambda<LifecycleObserver> implements Function1<CameraRecorder, LifecycleObserver> {
    public static final RecorderLifecycleObserverFactory INSTANCE = new RecorderLifecycleObserverFactory();

    RecorderLifecycleObserverFactory() {
        super(1);
    }

    @Override
    public final LifecycleObserver invoke(CameraRecorder recorder) {
        Intrinsics.checkNotNullParameter(recorder, "it");
        return new RecorderLifecycleObserver(recorder);
    }
}
