/*
 * Measures wall-clock milliseconds since a fragment's start callback last recorded the time
 * through doOnStart.
 */
package fragment.lifecycle;

import com.bytedance.snail.common.base.extension.LifecycleOwnerExtKt;
import com.bytedance.snail.common.base.ui.BaseFragment;

import kotlin.Unit;

public final class ElapsedTimer {
    private long startTime;

    public void startTimer(BaseFragment<?> fragment) {
        LifecycleOwnerExtKt.doOnStart(fragment, () -> {
            startTime = System.currentTimeMillis();
            return Unit.INSTANCE;
        });
    }

    /**
     * Until the start callback has run, startTime is still 0, so this returns the full current
     * epoch time.
     */
    public long getElapsedMillis() {
        return System.currentTimeMillis() - startTime;
    }
}
