// Stand-in for the Fresco fork's animated drawable frame scheduler hook (ix0.d_2): gives a custom scheduler for an
// animation, or null for the default. The fork's AnimatedDrawable2 holds the registered hook; served Fresco's
// AnimatedDrawable2 has no such hook, so it is kept here (n registers it, get returns it).
package ix0;

import com.facebook.fresco.animation.backend.AnimationBackend;
import com.facebook.fresco.animation.frame.FrameScheduler;
import com.facebook.imageformat.ImageFormat;

public interface d_2 {
    FrameScheduler a(AnimationBackend animationBackend, Object callerContext, ImageFormat imageFormat, int frameCount);

    static void n(d_2 hook) {
        Holder.hook = hook;
    }

    static d_2 get() {
        return Holder.hook;
    }

    final class Holder {
        private static d_2 hook;

        private Holder() {
        }
    }
}
