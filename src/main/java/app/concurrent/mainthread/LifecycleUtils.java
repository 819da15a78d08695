/*
 * Reports whether a Lifecycle has reached DESTROYED. Because DESTROYED is the lowest state, the <=
 * 0 comparison matches only that state.
 */
package app.concurrent.mainthread;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.Intrinsics;

/**
 * 生命周期相关工具类。
 */
public final class LifecycleUtils {
    public static final boolean isDestroyed(Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        return lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0;
    }
}
