/*
 * Lifecycle observer reacting to ON_RESUME and ON_PAUSE through annotated methods; @Keep holds
 * them through code shrinking, because the lifecycle library locates them by annotation, not by
 * direct calls.
 */
package com.bytedance.creativex.mediaimport.preview.internal.base;

import androidx.annotation.Keep;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class BasePreviewVideoPageView$lifecycleObserver$1 implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Keep
    public final void onResume() {
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @Keep
    public final void onPause() {
        BasePreviewVideoPageView.pauseVideoActual$default(null, false, 1, null);
    }
}
