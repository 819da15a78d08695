// Stand-in for the Fresco fork's animated drawable frame scheduler hook: gives a custom scheduler for an
// animation, or null for the default. The fork's AnimatedDrawable2 holds the registered hook; served Fresco's
// AnimatedDrawable2 has no such hook, so it is kept here (register keeps it, get returns it).
package ix0;

import com.facebook.fresco.animation.backend.AnimationBackend;
import com.facebook.fresco.animation.frame.FrameScheduler;
import com.facebook.imageformat.ImageFormat;

public interface FrameSchedulerFactory {
    FrameScheduler createFrameScheduler(AnimationBackend animationBackend, Object callerContext, ImageFormat imageFormat, int frameCount);

    static void register(FrameSchedulerFactory hook) {
        Holder.hook = hook;
    }

    static FrameSchedulerFactory get() {
        return Holder.hook;
    }

    final class Holder {
        private static FrameSchedulerFactory hook;

        private Holder() {
        }
    }
}
