/*
 * Fling callback for the gesture layout that handles nothing. After null checks on both motion
 * events it always returns false, and one shared instance serves every layout it is set on.
 */
package ugc.camera.assem;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 空的flingHandler，不处理滑动手势
 */
final class NoOpFlingHandler extends Lambda implements Function4 {
    public static final NoOpFlingHandler INSTANCE;
    NoOpFlingHandler() {
        super(4);
    }

    static {
        NoOpFlingHandler noOpFlingHandler = new NoOpFlingHandler();
        INSTANCE = noOpFlingHandler;
    }

    public final Boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e1, "e1");
        Intrinsics.checkNotNullParameter(e2, "e2");
        return false;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The velocities come in boxed as Number and are unboxed to float, while the first two
        // arguments are cast to MotionEvent.
        return this.onFling(
                (MotionEvent)p1,
                (MotionEvent)p2,
                ((Number)p3).floatValue(),
                ((Number)p4).floatValue()
        );
    }
}
