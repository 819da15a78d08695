// Stand-in for the hybrid container SDK's page callback factory: the lifecycle callback the
// container gives a page (the page's own callback when one is given; otherwise the container's
// default, which here has no event to report).
package hybridcallback;

import hybridlifecycle.LifecycleCallback;
import spark.HybridContext;

public final class LifecycleCallbackFactory {
    public static final LifecycleCallbackFactory INSTANCE = new LifecycleCallbackFactory();

    private LifecycleCallbackFactory() {
    }

    public LifecycleCallback createCallback(HybridContext hybridContext, LifecycleCallback pageCallback) {
        return pageCallback != null ? pageCallback : new LifecycleCallback() {
        };
    }

    /** Kotlin's default-argument form: bit 2 of mask leaves the page callback to its default (none). */
    public static LifecycleCallback createCallback$default(LifecycleCallbackFactory factory, HybridContext hybridContext, LifecycleCallback pageCallback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            pageCallback = null;
        }
        return factory.createCallback(hybridContext, pageCallback);
    }
}
