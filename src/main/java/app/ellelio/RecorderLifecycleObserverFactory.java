package app.ellelio;

import androidx.lifecycle.LifecycleObserver;

import com.bytedance.creativex.ellelio.recorder.RecorderLifecycleObserver;
import com.ss.android.vesdk.p1_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Default recorder factory. It wraps each recorder in a RecorderLifecycleObserver.
 */
final class RecorderLifecycleObserverFactory extends Lambda<LifecycleObserver> implements Function1<p1_2, LifecycleObserver> {
    public static final RecorderLifecycleObserverFactory INSTANCE = new RecorderLifecycleObserverFactory();

    RecorderLifecycleObserverFactory() {
        super(1);
    }

    @Override
    public final LifecycleObserver invoke(p1_2 recorder) {
        Intrinsics.checkNotNullParameter(recorder, "it");
        return new RecorderLifecycleObserver(recorder);
    }
}
